// Stand-in for Firebase Instance ID's InstanceIdResult, used because the real Firebase SDK can't
// be had here. It holds the id and token that FirebaseInstanceId (also a stand-in) made on the device.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
