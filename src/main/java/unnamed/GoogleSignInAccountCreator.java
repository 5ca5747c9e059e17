/*
 * Rebuilds a GoogleSignInAccount from a Parcel of tagged fields. It loops over field headers up to
 * the object's end position, stores each known field in a local, and passes all the locals to the
 * constructor after the loop.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // A field missing from the parcel leaves its local null, and the expiration stays 0.
    String id = null;
    String tokenId = null;
    String email = null;
    String displayName = null;
    Uri photoUrl = null;
    String authCode = null;
    ArrayList grantedScopes = null;
    String serverAuthCode = null;
    String idToken = null;
    String familyName = null;
    long expirationTimeSecs = 0L;

    int end = ParcelHelper.readObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Ids 2 to 12 are read; id 1 and any other id go to skipField instead of being stored.
      switch (ParcelHelper.readFieldId(header)) {
        case 2:
          id = ParcelHelper.readString(parcel, header);
          break;
        case 3:
          tokenId = ParcelHelper.readString(parcel, header);
          break;
        case 4:
          email = ParcelHelper.readString(parcel, header);
          break;
        case 5:
          displayName = ParcelHelper.readString(parcel, header);
          break;
        case 6:
          photoUrl = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
          break;
        case 7:
          authCode = ParcelHelper.readString(parcel, header);
          break;
        case 8:
          expirationTimeSecs = ParcelHelper.readLongField(parcel, header);
          break;
        case 9:
          idToken = ParcelHelper.readString(parcel, header);
          break;
        case 10:
          // The scope list is read as a typed list, with Scope.CREATOR building each element.
          grantedScopes = ParcelHelper.readTypedArrayList(parcel, header, Scope.CREATOR);
          break;
        case 11:
          serverAuthCode = ParcelHelper.readString(parcel, header);
          break;
        case 12:
          familyName = ParcelHelper.readString(parcel, header);
          break;
        default:
          ParcelHelper.skipField(parcel, header);
          break;
      }
    }
    ParcelHelper.checkAtEnd(parcel, end);
    // Constructor arguments follow field-id order 2 through 12, with the long from id 8 placed
    // between the strings from ids 7 and 9.
    return new GoogleSignInAccount(id, tokenId, email, displayName, photoUrl, authCode, expirationTimeSecs, idToken, grantedScopes, serverAuthCode, familyName);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GoogleSignInAccount[size];
  }
}
