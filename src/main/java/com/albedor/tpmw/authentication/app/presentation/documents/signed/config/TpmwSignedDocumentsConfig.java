/*
 * Abstract Parcelable config for the signed documents screen; it declares no members of its own.
 */
package com.albedor.tpmw.authentication.app.presentation.documents.signed.config;

import android.os.Parcelable;

import annotations9.TypeAnnotation;

@TypeAnnotation
public abstract class TpmwSignedDocumentsConfig implements Parcelable {}
