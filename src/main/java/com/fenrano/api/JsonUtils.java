/*
 * Static helpers that read a typed value from an org.json JSONObject without throwing. Each getter
 * returns a fallback when the object is null, the key is absent or the stored value cannot be
 * converted. stripVarPrefix trims a script-style assignment down to its JSON object text so it can
 * be parsed.
 */
package com.fenrano.api;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    
    
    public static String getString(org.json.JSONObject json, String key) {
        
        // The empty string is returned for a null object, a missing key or a value the library
        // will not read as a string.
        String ret = "";
        
        if (json != null && json.has(key)) {
            
            try {
                ret = json.getString(key);
            } catch (JSONException e) {
                // if key is not a string in json
            }
        }
        
        return ret;
    }
    
    public static String stripVarPrefix(String jsonstr) {

    	// For input such as var data = {"a":1}, only the text from the first brace onward is kept;
    	// text that starts with var but has no brace makes indexOf return -1, and substring then
    	// throws.
    	if (jsonstr.startsWith("var")) {
    		int start = jsonstr.indexOf("{");
    		jsonstr = jsonstr.substring(start);
    	}
    	return jsonstr;
    }
    
    public static int getInt(org.json.JSONObject json, String key) {
        
        // Zero is returned for a missing or unconvertible key, so callers cannot tell it apart
        // from a stored 0.
        int ret = 0;
        
        if (json != null && json.has(key)) {
            
            try {
                ret = json.getInt(key);
            } catch (JSONException e) {
                // if key is not a int in json
            }
        }
        
        return ret;
    }
    
    public static Long getLong(org.json.JSONObject json, String key) {
    	// This returns a boxed Long that is 0, not null, when nothing can be read.
    	Long ret = 0L;
    	if (json != null && json.has(key)) {
    	
    		try {
    			ret = json.getLong(key);
    		} catch (JSONException e) {
    			// if key is not a long in json
    		}
    	}
    	
    	return ret;
    }
    
    public static double getDouble(org.json.JSONObject json, String key) {
        
        double ret = 0;
        
        if (json != null && json.has(key)) {
            
            try {
                ret = json.getDouble(key);
            } catch (JSONException e) {
                // if key is not a double in json
            }
        }
        
        return ret;
    }
    
    public static JSONObject getJsonObject(org.json.JSONObject json, String key) {
        
        // Null, not an empty object, marks a missing or non-object value, so callers must check
        // the result before using it.
        JSONObject ret = null;
        
        if (json != null && json.has(key)) {
            
            try {
                ret = json.getJSONObject(key);
            } catch (JSONException e) {
                // if key is not an object in json
            }
        }
        return ret;
    }
    
    public static Object getObject(org.json.JSONObject json, String key) {
    	
    	Object ret = null;
    	
    	if (json != null && json.has(key)) {
    		
    		try {
    			// Unlike the typed getters, this returns the stored value in whatever type the
    			// library holds it.
    			ret = json.get(key);
    		} catch (JSONException exception) {
    			ret = null;
    		}
    	}
    	
    	return ret;
    }
    
    public static org.json.JSONArray getJsonArray(org.json.JSONObject json, String key) {
        
        org.json.JSONArray ret = null;
        
        if (json != null && json.has(key)) {
            
            try {
                ret = json.getJSONArray(key);
            } catch (JSONException e) {
                // if key is not an array in json
            }
        }
        return ret;
    }
    
    public static boolean getBoolean(org.json.JSONObject json, String key) {
        
        // False is returned for a missing key or a value the library will not read as a boolean,
        // so it matches a stored false.
        boolean ret = false;
        
        if (json != null && json.has(key)) {
            
            try {
                ret = json.getBoolean(key);
            } catch (JSONException e) {
                // if key is not a boolean in json
            }
        }
        return ret;
    }
}
