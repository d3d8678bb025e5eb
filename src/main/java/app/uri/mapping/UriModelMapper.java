/*
 * Converts one input model into another, with kind choosing the conversion. Kind 0 wraps a byte
 * array in a ByteBuffer, 1 maps a local path or file URI to a File, and 2 turns an HttpUrl into
 * its string. Kind 3 turns a resource id into an android.resource URI, kind 4 rewrites a
 * name-based android.resource URI into an id-based one, and any other value parses a string as a
 * Uri. A null result means the input does not fit the conversion. The ProcessContext is read only
 * for its Android Context, in kinds 3 and 4.
 */
package app.uri.mapping;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import app.lifecycle2.ProcessContext;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

import kotlin.jvm.internal.Intrinsics;

import uriutils.UriUtils;

public final class UriModelMapper implements ActionProcessor {
	public final int kind;

	public UriModelMapper(final int i) {
		this.kind = i;
	}

	@Override
	public final Object process(final Object data, final ProcessContext context) {
		Object obj;
		switch (this.kind) {
			case 0: {
				final byte[] array = (byte[]) data;
				// wrap shares the array rather than copying it, so later writes to the array show
				// through the buffer.
				obj = ByteBuffer.wrap(array);
				break;
			}
			case 1: {
				final Uri uri = (Uri) data;
				obj = null;
				if (!UriUtils.isRemote(uri)) {
					String scheme;
					// Only a missing scheme or "file" gets through, and content or other schemes
					// give null. The path must start with '/' and have at least one segment, so
					// "/" alone also gives null.
					if ((scheme = uri.getScheme()) == null || scheme.equals((Object) "file")) {
						scheme = uri.getPath();
						if (StringsKt.startsWith(scheme == null ? "" : scheme, '/', false) && CollectionsKt.firstOrNull((List) uri.getPathSegments()) != null) {
							if (Intrinsics.areEqual((Object) uri.getScheme(), (Object) "file")) {
								scheme = uri.getPath();
								if (scheme != null) {
									obj = new File(scheme);
								}
							} else {
								// With no scheme, the whole URI text is used as the path, so
								// "/a/b.jpg" becomes File("/a/b.jpg").
								obj = new File(uri.toString());
							}
						}
					}
				}
				break;
			}
			case 2: {
				final HttpUrl httpUrl = (HttpUrl) data;
				obj = httpUrl.toString();
				break;
			}
			case 3: {
				final Number n = (Number) data;
				final Context context2 = context.context;
				final int intValue = n.intValue();
				try {
					// The lookup only proves that the id exists in this app's resources, and the
					// name itself is not used. An unknown id gives null.
					final String resourceEntryName = context2.getResources().getResourceEntryName(intValue);
					if (resourceEntryName == null) {
						obj = null;
						break;
					}
				}
				catch (Resources.NotFoundException ex) {
					obj = null;
					break;
				}
				obj = Uri.parse("android.resource://" + context2.getPackageName() + "/" + intValue);
				break;
			}
			case 4: {
				final Uri uri2 = (Uri) data;
				obj = null;
				if (!Intrinsics.areEqual((Object) uri2.getScheme(), (Object) "android.resource")) {
					break;
				}
				final String authority = uri2.getAuthority();
				if (authority == null || StringsKt.isBlank(authority) || uri2.getPathSegments().size() != 2) {
					break;
				}
				String authority2 = uri2.getAuthority();
				if (authority2 == null) {
					authority2 = "";
				}
				final Resources resourcesForApplication;
				try {
					resourcesForApplication = context.context.getPackageManager().getResourcesForApplication(authority2);
				} catch (PackageManager.NameNotFoundException e) {
					// An unknown package is rethrown unchanged, so a checked NameNotFoundException
					// escapes even though process declares no exceptions.
					throw sneakyThrow(e);
				}
				final List<String> pathSegments = uri2.getPathSegments();
				final String s = pathSegments.get(0);
				// getIdentifier takes the name, type and package in that order. It returns 0 when
				// nothing matches, and that case throws instead of giving null.
				final int n5 = resourcesForApplication.getIdentifier(pathSegments.get(1), s, authority2);
				if (n5 == 0) {
					throw new IllegalStateException(("Invalid android.resource URI: " + uri2).toString());
				}
				final StringBuilder sb2 = new StringBuilder();
				final String uriString = sb2.append("android.resource://").append(authority2).append('/').append(n5).toString();
				obj = Uri.parse(uriString);
				break;
			}
			default: {
				final String str4 = (String) data;
				// Uri.parse does no validation, so any string gives a Uri in this branch.
				return Uri.parse(str4);
			}
		}
		return obj;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
