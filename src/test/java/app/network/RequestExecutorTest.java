/*
 * Checks RequestExecutor's suspending execute against MockWebServer. The call returns after a
 * served response, and a connection to a stopped server comes out as an IOException.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

public class RequestExecutorTest {

    /**
     * Java calls the suspend function by handing it runBlocking's continuation, so run blocks
     * until execute resumes or throws.
     */
    private static void run(RequestExecutor executor, String url) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> executor.execute(url, continuation));
    }

    @Test
    public void executesTheRequestAndReturnsAfterTheResponse() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("pong"));
            server.start();
            run(new RequestExecutor(new OkHttpClient()), server.url("/ping").toString());
            assertEquals("/ping", server.takeRequest().getPath());
        }
    }

    @Test
    public void aFailedCallThrowsItsIOException() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/gone").toString();
        // The server is shut down after its URL is taken, so the call finds nothing listening at
        // that address.
        server.shutdown();
        assertThrows(IOException.class, () -> run(new RequestExecutor(new OkHttpClient()), url));
    }
}
