/*
 * Wraps an ApiException as a CipherState with value semantics. Two ErrorStates are equal when
 * their exceptions are equal, and hashCode and toString both go through the exception.
 */
package app.fetch;

import app.error.ApiException;

import state.CipherState;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends CipherState {
  public final ApiException exception;

  public ErrorState( ApiException apiException ) {
    this.exception = apiException;
  }

  @Override
  public final String toString() {
    // Renders as Error(exception=...), using the exception's own string form.
    return StringBuilders.appendTo( new StringBuilder( "Error(exception=" ), this.exception, ")" );
  }

  @Override
  public final int hashCode() {
    // A null exception makes this throw NullPointerException, while equals accepts null through
    // areEqual.
    return this.exception.hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    if ( this == obj ) {
      return true;
    }
    if ( !( obj instanceof ErrorState ) ) {
      return false;
    }
    ErrorState errorState = (ErrorState) obj;
    if ( !Intrinsics.areEqual( this.exception, errorState.exception ) ) {
      return false;
    }
    return true;
  }
}
