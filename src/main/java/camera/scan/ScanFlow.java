/*
 * Implements SsdOcrResult by running card detection for one ScanInput and ScanState as a
 * CardDetectionCoroutine. That coroutine receives this flow, so the cardSource and resultSink
 * fields are reachable from it.
 */
package camera.scan;

import A3.C_2;

import Em.L0_2;

import scanning.ScanState;

import tasks.SsdOcrResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanFlow implements SsdOcrResult {

	public final SsdOcrResult cardSource;
	public final SsdOcrResult resultSink;

	public ScanFlow(SsdOcrResult cardSource, SsdOcrResult resultSink) {
		this.cardSource = cardSource;
		this.resultSink = resultSink;
	}

	@Override
	public final Object process(Object cardScanInput /* ScanInput */, Object state /* ScanState */, ContinuationImpl completion) {
		// Both casts throw ClassCastException if the caller passes other types.
		ScanInput input = (ScanInput) cardScanInput;
		ScanState scanState = (ScanState) state;
		CardDetectionCoroutine detection = new CardDetectionCoroutine(scanState, this, input);
		// starts the detection in a coroutine scope of the caller's context
		L0_2 scope = new L0_2(completion.getContext(), completion, 0);
		Object result = C_2.g0(scope, scope, detection);
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// The value returned by C_2.g0 is passed back unchanged.
		return result;
	}
}
