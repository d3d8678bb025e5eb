package sxb.carddelete.ui;

/**
 * Error of the delete card screen (ShowDeleteCardError), as DeleteCardErrorCollector renders it.
 */
public interface DetailsState {
}
