// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging, the component its registrar
// makes. No campaigns are fetched from Firebase here.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessaging {
}
