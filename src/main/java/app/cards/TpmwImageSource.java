package app.cards;

import app.monitor.CacheCleaner;

/**
 * Declares no members beyond those inherited from CacheCleaner.
 */
public interface TpmwImageSource extends CacheCleaner {}
