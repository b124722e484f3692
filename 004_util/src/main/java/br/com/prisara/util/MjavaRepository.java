/*
 * Shares two process-wide maps through static fields, and the class keeps no state of its own.
 */
package br.com.prisara.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents an in-memory repository
 */
public abstract class MjavaRepository {
   /**
    * Each map call locks the map, but iterating over it needs a synchronized block on the map
    * itself.
    */
   public static final Map mjavaStaticHosts       = Collections.synchronizedMap(new HashMap());

   public static final Map mjavaPersistent        = Collections.synchronizedMap(new HashMap());


}
