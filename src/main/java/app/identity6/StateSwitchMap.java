/*
 * Lookup table from an IntHashes ordinal to a case number for TokenSession.notifyChanged. Only
 * slots 1 and 2 are filled. Every other slot stays 0, which matches no case there.
 */
package app.identity6;

import app.meta.IntHashes;

public abstract class StateSwitchMap{
    public static final int[] switchMap = new int[IntHashes.values(3).length];
    static{
        try{
            switchMap[1] = 1;
        }catch(NoSuchFieldError e){
        }
        try{
            switchMap[2] = 2;
        }catch(NoSuchFieldError e){
        }
    }
}
