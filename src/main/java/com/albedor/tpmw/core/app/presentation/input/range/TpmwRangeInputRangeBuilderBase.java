package com.albedor.tpmw.core.app.presentation.input.range;

/**
 * Base for the builder of {@link TpmwRangeInputConfig.Range}.
 */
public abstract class TpmwRangeInputRangeBuilderBase {}
