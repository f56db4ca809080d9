/*
 * Wraps each list emitted here in a successful Result and forwards it upstream.
 */
package app.usecase

import kotlinx.coroutines.flow.FlowCollector

class ChatMessageMapper<T>(val upstream: FlowCollector<Result<List<T>>>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        upstream.emit(Result.success(value))
    }
}
