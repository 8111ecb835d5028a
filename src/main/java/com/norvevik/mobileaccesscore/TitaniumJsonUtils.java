/*
 * Merges source into target in place and returns target: a nested object present in both is merged
 * recursively, and any other source value overwrites. Example: source {a:{x:1}} with target
 * {a:{y:2},b:3} gives {a:{y:2,x:1},b:3}. A null target returns source itself.
 */
package com.norvevik.mobileaccesscore;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class TitaniumJsonUtils
{
    public static JSONObject deepMerge(JSONObject source, JSONObject target) throws JSONException
    {
        if (target == null)
        {
            return source;
        }

        for (Iterator<String> keys = source.keys(); keys.hasNext();)
        {
            String key = keys.next();
            Object value = source.get(key);

            if (!target.has(key))
            {
                target.put(key, value);
            }
            else if (target.get(key) instanceof JSONObject && value instanceof JSONObject)
            {
                deepMerge((JSONObject) value, target.getJSONObject(key));
            }
            else
            {
                target.put(key, value);
            }
        }

        return target;
    }
}
