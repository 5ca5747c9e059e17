// Stand-in for Play services' GoogleSignInAccount. Sign-in is not rebuilt: nothing signs in here,
// so no account exists unless one is read back from a parcel; the app runs signed out.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class GoogleSignInAccount implements Parcelable {
  public final String id;
  public final String tokenId;
  public final String email;
  public final String displayName;
  public final Uri photoUrl;
  public final String authCode;
  public final long expirationTimeSecs;
  public final String idToken;
  public final List grantedScopes;
  public final String serverAuthCode;
  public final String familyName;

  public GoogleSignInAccount(String id, String tokenId, String email, String displayName,
      Uri photoUrl, String authCode, long expirationTimeSecs, String idToken, List grantedScopes,
      String serverAuthCode, String familyName) {
    this.id = id;
    this.tokenId = tokenId;
    this.email = email;
    this.displayName = displayName;
    this.photoUrl = photoUrl;
    this.authCode = authCode;
    this.expirationTimeSecs = expirationTimeSecs;
    this.idToken = idToken;
    this.grantedScopes = grantedScopes;
    this.serverAuthCode = serverAuthCode;
    this.familyName = familyName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This always throws; the Play services account writes itself to the parcel.
    throw new UnsupportedOperationException("Sign-in is not available");
  }
}
