// Stand-in for the cloud document store (a server that is not rebuilt here): records kept in memory
// by path, read as a play-services Task.
package f.f.c.f;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentStore {

    public static final Map<String, Map<String, Object>> records = new HashMap<String, Map<String, Object>>();

    public static Task<g_2> get(String path) {
        return Tasks.forResult(new g_2(records.get(path)));
    }
}
