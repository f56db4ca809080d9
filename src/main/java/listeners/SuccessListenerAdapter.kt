/*
 * Bridges the Play services success callback to a Kotlin lambda and passes the result on
 * unchanged, null included.
 */
package listeners

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to a Kotlin function.
 */
class SuccessListenerAdapter(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
