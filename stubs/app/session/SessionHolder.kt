// TEMPORARY stand-in (h6) for src/main/java/app/session/SessionHolder.java (h3) until it is in
// the build. Delete on merge.
package app.session

import kotlinx.coroutines.flow.MutableSharedFlow

object SessionHolder {
  @JvmField
  val stateHolder = MutableSharedFlow<Any?>(extraBufferCapacity = 7)
}
