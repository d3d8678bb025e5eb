package infoscreen

/**
 * The help link under a full-screen info page: its text and what a tap does.
 */
class LinkConfig(val text: String, val listener: () -> Unit)
