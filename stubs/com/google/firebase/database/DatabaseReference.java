// Stand-in for the Firebase Realtime Database's DatabaseReference: a path into the
// JSON tree read from /firebase-database.json; answers are posted to the main thread, to the
// listeners that are still added then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Every add re-reads the whole tree from the classpath file and answers once, posted to the main
 * looper. This differs from the Firebase Realtime Database, which syncs with its server and calls
 * a value listener again on each change.
 */
public class DatabaseReference {

    private static final String DATA_FILE = "/firebase-database.json";

    private static final Set<ValueEventListener> listening = new HashSet<>();

    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = pathString;
        return new DatabaseReference(childPath);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listening.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        final Object node;
        try {
            node = walk(new JSONObject(readDataFile()));
        } catch (final IOException | JSONException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listening.remove(listener)) {
                        listener.onCancelled(new DatabaseError(
                                "Cannot read " + DATA_FILE + ": " + e.getMessage()));
                    }
                }
            });
            return listener;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listening.contains(listener)) {
                    listener.onDataChange(new DataSnapshot(node));
                }
            }
        });
        return listener;
    }

    // answers once, then the listener is removed
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                removeEventListener(this);
                listener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                listener.onCancelled(databaseError);
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }

    private Object walk(Object root) {
        Object node = root;
        for (String key : path) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }

    private static String readDataFile() throws IOException {
        InputStream in = FirebaseDatabase.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IOException("not on the classpath");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
