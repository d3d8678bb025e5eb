package app.checkout

import app.scan.lifecycle.Frame
import app.security.push.ProcessingHandler
import camera.scan.PanDetection
import camera.scan.ScanInput
import cardnetwork.CardNetwork
import cardnetwork.LastFourUtils
import cardnetwork.PanRequest
import cardnetwork.UnknownNetwork
import kotlinx.coroutines.runBlocking
import tasks.LifecycleTask
import tasks.RequestListener

class CardLookupRequest(
  listener: RequestListener,
  requiredIin: CardNetwork?,
  lastFour: String?,
  initialAttemptLimit: Int
) : LifecycleTask<ScanInput?, PanDetection?>(
  listener, CardPanState(
    requiredIin, lastFour,
    initialAttemptLimit
  )
), PanRequest {
  override val requiredIin: CardNetwork?

  override val lastFour: String?

  private val stateFlow: ProcessingHandler<ScanInput, PanDetection, InterimResult>

  /**
   * Creates a new PAN lookup request.
   *
   * @param requiredIin     the network of the card as an IIN that may be used to exclude unintended
   * cards
   * @param lastFour        the last four digits of the card number that may be used to exclude
   * unintended cards
   * @param initialAttemptLimit the number of attempts to get a viable pan before giving up
   * @param listener         A listener that listens for status and results
   * @throws IllegalArgumentException if the lastFour or requiredIin are not valid
   */
  init {
    // The check applies to the normalized value, which must be exactly four characters long. A
    // null lastFour skips the check.
    require(!(lastFour != null && LastFourUtils.normalizeLastFour(lastFour).length != 4)) { "Invalid last four" }
    // UnknownNetwork is rejected. Pass null to accept any network.
    require(!(requiredIin != null && requiredIin == UnknownNetwork.instance)) { "Invalid required iin" }
    this.requiredIin = requiredIin
    this.lastFour = lastFour
    stateFlow = ProcessingHandler<ScanInput, PanDetection, InterimResult>(this)
  }

  override suspend fun runInBackground(input: ScanInput, panDetection: PanDetection): Pair<InterimResult, FinalResult?> {
    // callback holds the current PaymentState. Each frame advances it and keeps the successor for
    // the next frame.
    val state: PaymentState = callback.advance(panDetection)
    callback = state
    val interim = InterimResult(panDetection, input, state)
    val pan = panDetection.detection?.pan
    val hasPan = pan != null && pan.isNotEmpty()
    // Each frame is tagged by whether it carried a non-empty PAN.
    val frame: Frame<ScanInput?, PanDetection?> =
      Frame<ScanInput?, PanDetection?>(hasPan, input)
    stateFlow.saveFrame(frame, interim)
    // Only a CompletedState produces a FinalResult. Every other state returns just the interim
    // result.
    if (state !is CompletedState) {
      return Pair(interim, null)
    }
    // Copy the saved frames before they are cleared
    val frames = stateFlow.frames.toMap()
    stateFlow.clearFrames()
    return Pair(interim, FinalResult(state.pan, frames))
  }

  override fun reset() {
    super.reset()
    // reset is not suspending, so runBlocking is used here. It blocks the calling thread until the
    // frames are cleared.
    runBlocking { stateFlow.clearFrames() }
  }
}
