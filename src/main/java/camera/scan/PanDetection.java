package camera.scan;

import cardscan.CardDetails;

import cardscan.CardDetectionResult;

import cardscan.PanStatus;

public final class PanDetection {

	public final CardDetails detection;
	/** True if a card with PAN or noPAN is detected. Null without a detection result. */
	public final Boolean hasPan;

	public PanDetection(CardDetails detection, CardDetectionResult nativeCardDetectionResult) {
		this.detection = detection;
		if (nativeCardDetectionResult != null) {
			PanStatus panStatus = nativeCardDetectionResult.panStatus;
			// Any status other than PAN or NO_PAN gives false, not null. Null only means there was
			// no native result.
			hasPan = panStatus == PanStatus.NO_PAN || panStatus == PanStatus.PAN;
		} else {
			hasPan = null;
		}
	}

}
