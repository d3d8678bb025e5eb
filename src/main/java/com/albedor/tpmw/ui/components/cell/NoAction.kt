package com.albedor.tpmw.ui.components.cell

/**
 * Cell content without an action of its own: the cell shows an indeterminate progress indicator
 * in its place.
 */
object NoAction : TpmwCell.CellContent
