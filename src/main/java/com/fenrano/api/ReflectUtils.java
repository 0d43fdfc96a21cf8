/*
 * Reads and writes fields and calls methods by name through Java reflection, turning every
 * exception into a default or null result. The plain variants use getField and getMethod, which
 * see only public members but include inherited ones; the Declared variants use getDeclaredField
 * plus setAccessible, reaching any visibility but only on the given class. Method calls derive
 * parameter types from the runtime argument classes through toParamTypes, so a lookup succeeds
 * only when those types match the declaration exactly.
 */
package com.fenrano.api;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */
public class ReflectUtils {

   /**
    * Returns def when the field is missing, not public, not convertible to boolean, or obj is not
    * an instance; obj may be null for a static field.
    */
   public static boolean getBooleanField(Class<?> cls, Object obj, String name, boolean def) {
      boolean ret = def;
      try {
         Field f = cls.getField(name);
         ret = f.getBoolean(obj);
      } catch (Exception e) {
      }
      return ret;
   }

   /**
    * Looks only at fields declared on cls itself, not its superclasses; setAccessible lets it read
    * private fields.
    */
   public static boolean getDeclaredBooleanField(Class<?> cls, Object obj, String name, boolean def) {
      boolean ret = def;
      try {
         Field f = cls.getDeclaredField(name);
         f.setAccessible(true);
         ret = f.getBoolean(obj);
      } catch (Exception e) {
      }
      return ret;
   }


   /**
    * Failures are silent, so the caller cannot tell whether the write happened; a final field
    * cannot be written without setAccessible, so that case also fails quietly.
    */
   public static void setBooleanField(Class<?> cls, Object obj, String name, boolean value) {
      try {
         Field f = cls.getField(name);
         f.setBoolean(obj, value);
      } catch (Exception e) {
      }
   }

   public static void setDeclaredBooleanField(Class<?> cls, Object obj, String name, boolean value) {
      try {
         Field f = cls.getDeclaredField(name);
         f.setAccessible(true);
         f.setBoolean(obj, value);
      } catch (Exception e) {
      }
   }



   /**
    * Returns null when the class cannot be found; Errors raised while loading or initializing the
    * class are not Exceptions and still propagate.
    */
   public static Class<?> forName(String name) {
      Class<?> ret = null;
      try {
         ret = Class.forName(name);
      } catch (Exception e) {
      }
      return ret;
   }

   /**
    * Unlike most getters here, a failure prints its stack trace before def is returned; getInt
    * also accepts byte, short and char fields by widening.
    */
   public static int getIntField(Class<?> cls, Object obj, String name, int def) {
      int ret = def;
      try {
         Field f = cls.getField(name);
         ret = f.getInt(obj);
      } catch (Exception e) {
         e.printStackTrace();

      }
      return ret;
   }

   public static void setIntField(Class<?> cls, Object obj, String name, int value) {
      try {
         Field f = cls.getField(name);
         f.setInt(obj, value);
      } catch (Exception e) {
      }
   }

   /**
    * setLong also fills float and double fields by widening; a narrower field type fails silently.
    */
   public static void setLongField(Class<?> cls, Object obj, String name, long value) {
      try {
         Field f = cls.getField(name);
         f.setLong(obj, value);
      } catch (Exception e) {
      }
   }


   /**
    * getLong widens int, short, byte and char fields, so an int field holding 7 returns 7L.
    */
   public static long getLongField(Class<?> clazz, Object obj, String name, long def) {
      long result = def;
      try {
         Field f = clazz.getField(name);
         result = f.getLong(obj);
      } catch (Exception e) {
      }
      return result;
   }

   public static int getDeclaredIntField(Class<?> clazz, Object obj, String name, int def) {
      int result = def;
      try {
         Field f = clazz.getDeclaredField(name);
         f.setAccessible(true);
         result = f.getInt(obj);
      } catch (Exception e) {

      }
      return result;
   }

   public static void setStringField(Class<?> clazz, Object obj, String name, String value) {
      try {
         Field f = clazz.getField(name);
         f.set(obj, value);
      } catch (Exception e) {
      }
   }

   public static void setDeclaredIntField(Class<?> clazz, Object obj, String name, int value) {
      try {
         Field f = clazz.getDeclaredField(name);
         f.setAccessible(true);
         f.setInt(obj, value);
      } catch (Exception e) {
      }
   }

   /**
    * A non-String field value makes the cast throw, which is caught, so def comes back.
    */
   public static String getStringField(Class<?> clazz, Object obj, String name, String def) {
      String result = def;
      try {
         Field f = clazz.getField(name);
         result = (String) f.get(obj);
      } catch (Exception e) {
      }
      return result;
   }

   /**
    * Null is returned both on failure and for a field whose value is null; primitive fields come
    * back boxed.
    */
   public static Object getObjectField(Class<?> clazz, Object obj, String name) {
      Object result = null;
      try {
         Field f = clazz.getField(name);
         result = f.get(obj);
      } catch (Exception e) {
      }
      return result;
   }

   public static void setObjectField(Class<?> clazz, Object obj, String name, Object value) {
      try {
         Field f = clazz.getField(name);
         f.set(obj, value);
      } catch (Exception e) {
      }
   }


   public static long getDeclaredLongField(Class<?> clazz, Object obj, String name, long def) {
      long result = def;
      try {
         Field f = clazz.getDeclaredField(name);
         f.setAccessible(true);
         result = f.getLong(obj);
      } catch (Exception e) {
      }
      return result;
   }


   public static void setDeclaredLongField(Class<?> clazz, Object obj, String name, long value) {
      try {
         Field f = clazz.getDeclaredField(name);
         f.setAccessible(true);
         f.setLong(obj, value);
      } catch (Exception e) {
      }
   }

   // Maps boxed arguments to primitive parameter types; null arguments become Object
   private static Class<?>[] toParamTypes(Object... args) {
      // Null or empty args give null, which findMethodByArgs treats as a no-argument lookup.
      // Example: args (3, true, "x", null) give int, boolean, String and Object, so a method
      // declared with an Integer first parameter or a String fourth parameter is not found. Other
      // wrappers such as Double or Short keep their wrapper class.
      Class<?>[] types = null;
      if (args != null && args.length > 0) {
         int count = args.length;
         types = new Class<?>[count];
         if (count > 0) {
            int i = 0;
            do {
               Object arg = args[i];
               if (arg != null) {
                  Class<?> argClass = arg.getClass();
                  if (argClass == Boolean.class) {
                     types[i] = boolean.class;
                  } else if (argClass == Integer.class) {
                     types[i] = int.class;
                  } else if (argClass == Long.class) {
                     types[i] = long.class;
                  } else {
                     types[i] = argClass;
                  }
               } else {
                  types[i] = Object.class;
               }
               i += 1;
            } while (i != count);
         }
      }
      return types;
   }

   /**
    * Prints the stack trace on failure, like getIntField, before returning def.
    */
   public static String getDeclaredStringField(Class<?> clazz, Object obj, String name, String def) {
      String result = def;
      try {
         Field f = clazz.getDeclaredField(name);
         f.setAccessible(true);
         result = (String) f.get(obj);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return result;
   }

   public static void setDeclaredStringField(Class<?> clazz, Object obj, String name, String value) {
      try {
         Field f = clazz.getDeclaredField(name);
         f.setAccessible(true);
         f.set(obj, value);
      } catch (Exception e) {
      }
   }


   /**
    * Returns null when no public method, inherited ones included, matches the derived parameter
    * types.
    */
   private static Method findMethodByArgs(Class<?> clazz, String name, Object... args) {
      Method m = null;
      try {
         Class<?>[] types = toParamTypes(args);
         if (types != null) {
            m = clazz.getMethod(name, types);
         } else {
            m = clazz.getMethod(name);
         }
      } catch (Exception e) {
      }
      return m;
   }

   /**
    * Uses the given types as they are, so callers can name primitives or supertypes that
    * toParamTypes cannot infer; the result can be passed to invokeMethodDirect.
    */
   public static Method findMethodByTypes(final Class<?> clz, final String name, Class<?>... types) {
      Method m = null;
      try {
         m = clz.getMethod(name, types);
      } catch (Exception e) {
      }
      return m;
   }

   /**
    * Returns null alike for a void method, a null return value, a missing method or any failure;
    * exceptions thrown by the target arrive wrapped in InvocationTargetException and are swallowed
    * too. obj may be null for a static method.
    */
   public static Object invokeMethod(Class<?> clazz, Object obj, String name, Object... args) {
      Object result = null;
      try {
         Method m = findMethodByArgs(clazz, name, args);
         if (m != null) {
            result = m.invoke(obj, args);
         }
      } catch (Exception e) {
      }
      return result;
   }

   /**
    * Skips the lookup; a null Method just returns null.
    */
   public static Object invokeMethodDirect(Class<?> clazz, Object obj, Method m, Object... args) {
      Object result = null;
      try {
         if (m != null) {
            result = m.invoke(obj, args);
         }
      } catch (Exception e) {
      }
      return result;
   }

   /**
    * The cast unboxes the result, so a null or non-boolean return throws inside the try and def is
    * returned.
    */
   public static boolean invokeBooleanMethod(Class<?> clazz, Object obj, String name, boolean def, Object... args) {
      boolean result = def;
      try {
         Method m = findMethodByArgs(clazz, name, args);
         if (m != null) {
            result = (boolean) m.invoke(obj, args);
         }
      } catch (Exception e) {
      }
      return result;
   }

   /**
    * Same pattern as invokeBooleanMethod: only a method whose result is an Integer yields a
    * non-default value.
    */
   public static int invokeIntMethod(Class<?> clazz, Object obj, String name, int def, Object... args) {
      int result = def;
      try {
         Method m = findMethodByArgs(clazz, name, args);
         if (m != null) {
            result = (int) m.invoke(obj, args);
         }
      } catch (Exception e) {
      }
      return result;
   }

   /**
    * A non-String return value fails the cast and yields def.
    */
   public static String invokeStringMethod(Class<?> clazz, Object obj, String name, String def, Object... args) {
      String result = def;
      try {
         Method m = findMethodByArgs(clazz, name, args);
         if (m != null) {
            result = (String) m.invoke(obj, args);
         }
      } catch (Exception e) {
      }
      return result;
   }


}
