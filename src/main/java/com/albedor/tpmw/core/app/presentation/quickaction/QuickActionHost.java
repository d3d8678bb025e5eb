package com.albedor.tpmw.core.app.presentation.quickaction;

/**
 * What a quick action item is shown in; the item recomputes the host's visibility.
 */
public interface QuickActionHost {
}
