package com.albedor.tpmw.core.app.presentation.input.range;

/**
 * Base for the builder of {@link TpmwRangeInputConfig}.
 */
public abstract class TpmwRangeInputConfigBuilderBase {}
