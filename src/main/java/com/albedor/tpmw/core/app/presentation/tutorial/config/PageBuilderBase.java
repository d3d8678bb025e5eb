/*
 * Empty abstract base that TpmwTutorialConfigPageBuilder extends; it declares no members.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

public abstract class PageBuilderBase {
}
