/*
 * Starts card analysis for one scan unless the view model is already canceled. It builds a
 * CardLookupRequest and ties it to the lifecycle. It creates a two-analyzer pool from the primary
 * and secondary models and subscribes an AnalyzerLoop to the preview frames in scanLauncher. It
 * stores the pool, loop, job and request back on the view model.
 */
package app.scan.lifecycle

import analysis.AnalyzerLoop
import tasks.AnalyzerPool
import android.content.Context
import android.graphics.Rect
import androidx.lifecycle.LifecycleOwner
import app.checkout.CardLookupRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import models.PrimaryAnalyzerFactory
import models.PrimaryModelFetcher
import models.SecondaryAnalyzerFactory
import models.SecondaryModelFetcher
import pipeline.CombinedAnalyzerFactory

internal class ScanLifecycleCoroutine(
    private val viewModel: CardCallback,
    private val scanInput: CardPinViewModel?,
    private val lifecycleOwner: LifecycleOwner,
    private val appContext: Context,
    private val scanFlow: Flow<*>,
    private val scanLauncher: CoroutineScope,
    private val previewRect: Rect,
) {
    suspend fun run() {
        // A canceled view model returns before anything is registered, fetched or stored.
        if (viewModel.canceled) {
            return
        }

        val cardLookupRequest =
            CardLookupRequest(
                widget = viewModel,
                config = scanInput?.config,
                analyzerArgs = scanInput?.analyzerArgs,
                expiryMaxYearLength = scanInput?.expiryMaxYearLength ?: 0
            )
        lifecycleOwner.lifecycle.addObserver(cardLookupRequest)

        val primaryModel = PrimaryModelFetcher.fetch(appContext, true)
        val primaryFactory = PrimaryAnalyzerFactory(appContext, primaryModel)
        val secondaryModel = SecondaryModelFetcher.fetch(appContext, true)
        val secondaryFactory = SecondaryAnalyzerFactory(appContext, secondaryModel)
        // a pool of two analyzers built from both factories
        val analyzerPool = AnalyzerPool.create(CombinedAnalyzerFactory(primaryFactory, secondaryFactory), 2)
        viewModel.analyzerPool = analyzerPool
        val analyzerLoop = AnalyzerLoop(analyzerPool, cardLookupRequest, viewModel.loopListener)
        viewModel.loopJob = analyzerLoop.subscribeTo(PreviewFrameFlow(scanFlow, previewRect, 0), scanLauncher)
        viewModel.analyzerLoop = analyzerLoop
        // The same CardLookupRequest that observes the lifecycle also serves as the view model's
        // result aggregator.
        viewModel.resultAggregator = cardLookupRequest
    }
}
