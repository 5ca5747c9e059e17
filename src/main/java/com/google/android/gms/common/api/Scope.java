/*
 * An immutable parcelable value that holds a non-empty scope URI string and a version number, with
 * equality and hashing taken from the URI alone. writeToParcel stores the version as field 1 and
 * the URI as field 2 inside an object header. CREATOR, a ScopeCreator, builds instances from
 * parcels.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.ParcelHelper;
import unnamed.ScopeCreator;

public final class Scope extends AbstractSafeParcelable implements ReflectedParcelable {

    public static final Parcelable.Creator CREATOR = new ScopeCreator();

    /**
     * Sets the version to 1 when the caller gives only the URI.
     */
    public Scope(final String str) {
        this(1, str);
    }

    public Scope(final int i, final String str) {
        // TextUtils.isEmpty is true for null as well as for "", so both are rejected.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("scopeUri must not be null or empty");
        }
        this.version = i;
        this.uri = str;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scope)) {
            return false;
        }
        // The version is ignored, so Scope(1, "x") equals Scope(2, "x"); hashCode also uses only
        // the URI, which keeps the two consistent.
        return uri.equals(((Scope) obj).uri);
    }

    @Override
    public final int hashCode() {
        return uri.hashCode();
    }

    @Override
    public final String toString() {
        return uri;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        // The header position from startObjectHeader is passed back to finishHeader to close the
        // object after both fields are written.
        final int startObjectHeader = ParcelHelper.startObjectHeader(parcel);
        ParcelHelper.writeIntField(parcel, 1, version);
        ParcelHelper.writeString(parcel, 2, uri);
        ParcelHelper.finishHeader(parcel, startObjectHeader);
    }

    final int version;
    public final String uri;
}
