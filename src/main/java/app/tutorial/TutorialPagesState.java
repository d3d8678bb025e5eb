package app.tutorial;

import java.util.List;

import presentation.ViewState;

/**
 * View state holding the list of tutorial screens to page through.
 */
public final class TutorialPagesState extends ViewState {

  public final List screens;

  public TutorialPagesState(List list) {
    this.screens = list;
  }
}
