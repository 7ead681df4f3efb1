// Stand-in for Firebase Instance ID's FirebaseInstanceId, used because the real Firebase SDK can't
// be had here. The id and token are made on the device (random UUID based) and kept for the life of
// the process; nothing is dialled. getInstanceId() hands back an already completed Task from the
// real play-services-tasks library.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String id;
    private final String token;

    private FirebaseInstanceId() {
        id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        token = id + ":" + UUID.randomUUID().toString().replace("-", "");
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String resultId = id;
        final String resultToken = token;
        InstanceIdResult result = new InstanceIdResult() {
            @Override
            public String getId() {
                return resultId;
            }

            @Override
            public String getToken() {
                return resultToken;
            }
        };
        return Tasks.forResult(result);
    }
}
