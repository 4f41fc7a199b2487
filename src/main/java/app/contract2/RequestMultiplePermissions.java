/*
 * Requests several runtime permissions. createIntent packs the permission names into an Intent
 * under a fixed action and extra key; getSynchronousResult answers early only when every
 * permission is already granted; parseResult turns the returned names and grant codes into a map
 * from permission name to a granted flag, with an empty map for a cancelled or incomplete result.
 */
package app.contract2;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import collections.CollectionSizes;
import collections.EmptyMap;
import collections.MapConversions;

import compat.ContextColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import runtime.Intrinsics;

import tuples.Pair;

import values.ValueLabelHelper;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object inq) {
        String[] permissions = (String[]) inq;
        Intrinsics.f("context", context);
        Intrinsics.f("input", permissions);
        // parseResult reads names back under this same extra key, so both keys must stay equal.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.e("Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)", putExtra);
        return putExtra;
    }

    @Override
    public final SynchronousResult getSynchronousResult(ComponentActivity context, Object inq) {
        Object obj;
        String[] permissions = (String[]) inq;
        Intrinsics.f("context", context);
        Intrinsics.f("input", permissions);
        // An empty request answers at once with an empty map, with no check and no launch.
        if (permissions.length == 0) {
            return new SynchronousResult(EmptyMap.INSTANCE);
        }
        int length = permissions.length;
        boolean allGranted = true;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            String str = permissions[index];
            // Any nonzero check result counts as not granted and stops the scan at that first
            // permission.
            if (ContextColors.checkPermission(context, str) != 0) {
                allGranted = false;
                break;
            }
            index++;
        }
        if (allGranted) {
            int capacity = ValueLabelHelper.capacityFor(permissions.length);
            // At least 16 buckets; insertion order follows the input array, and a repeated name
            // ends up as one key.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (String str2 : permissions) {
                linkedHashMap.put(str2, Boolean.TRUE);
            }
            obj = new SynchronousResult(linkedHashMap);
        } else {
            // Null tells the caller there is no early answer, so the request has to go through the
            // launched Intent.
            obj = null;
        }
        return (SynchronousResult) obj;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        List pairs;
        Map converted;
        Map result = EmptyMap.INSTANCE;
        // -1 is Activity.RESULT_OK; any other code, or a null intent, yields the empty map.
        if (resultCode != -1 || intent == null) {
            pairs = null;
        } else {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            // If either array is missing, the result is the empty map.
            if (intArrayExtra == null || stringArrayExtra == null) {
                pairs = null;
            } else {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // Grant code 0 becomes true and any other code false.
                    arrayList.add(Boolean.valueOf(grantResult == 0));
                }
                ArrayList arrayList2 = new ArrayList();
                for (String str : stringArrayExtra) {
                    // Null names are dropped before pairing, so later names shift onto earlier
                    // codes: names [A, null, B] with codes [0, -1, 0] give A=true, B=false.
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                Iterator it = arrayList2.iterator();
                Iterator it2 = arrayList.iterator();
                ArrayList arrayList3 = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(arrayList2, 10), CollectionSizes.sizeOrDefault(arrayList, 10)));
                // Pairing stops at the shorter list; names or codes left over are discarded.
                while (it.hasNext() && it2.hasNext()) {
                    arrayList3.add(new Pair(it.next(), it2.next()));
                }
                pairs = arrayList3;
            }
        }
        if (pairs != null) {
            converted = MapConversions.toMap(pairs);
            result = converted;
        }
        return result;
    }
}
