/*
 * Copies values between two objects by reflection, pairing each getter declared on the source's
 * class with the setter of the same name declared on the target's class. copyProperties and
 * copyPropertiesExclude walk every getter except the ones filtered out, while
 * copyPropertiesInclude walks only the names listed; both find setters through findMethodByName.
 * getDeclaredMethods sees only methods declared directly on each runtime class, not inherited
 * ones. A null result or an empty collection leaves the target's value as it was.
 */
package com.zenbeza.aiyou.util;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CopyPropertiesUtil {
    /**
     * Copies with no exclusions. Any exception from reflective invocation propagates to the
     * caller.
     */
    public static void copyProperties(Object source,Object target)throws Exception {
        copyPropertiesExclude(source,target,null);
    }

    /**
     * Names in ignoreArray are compared with the whole getter suffix lowercased, so getUserName
     * becomes "username" and is skipped only when "username" is listed.
     */
    public static void copyPropertiesExclude(Object source,Object target,String[] ignoreArray)throws Exception{
        List<String> paramList = null;
        if(null != ignoreArray && ignoreArray.length > 0){
            paramList = Arrays.asList(ignoreArray);
        }
        Method[] sourceFields = source.getClass().getDeclaredMethods();
        Method[] targetFields = target.getClass().getDeclaredMethods();
        for (int i=0;i<sourceFields.length;i++){
            Method sourceMethod = sourceFields[i];
            String sourceMethodName = sourceMethod.getName();
            if(sourceMethodName.startsWith("get")){
                // Any getter whose name contains "getId" is skipped, which covers getId and also
                // longer names that start with it, such as getIdCard.
                if(sourceMethodName.contains("getId")){
                    continue;
                }
                String target_str = sourceMethodName.substring(3);
                if(paramList != null && paramList.contains(target_str.toLowerCase())){
                    continue;
                }
                // The setter is matched by exact name only. If overloads share that name, the
                // first one in the declared-method array is used.
                Method targetMethod = findMethodByName(targetFields,"set"+sourceMethodName.substring(3));
                if(null == targetMethod){
                    continue;
                }
                Object res = sourceMethod.invoke(source);
                // Null results are never written, and a collection is written only when it has at
                // least one element, so an empty list on the source never replaces the target's
                // list.
                if(null != res){
                    if(res instanceof Collection){
                        if(((Collection) res).size() > 0){
                            targetMethod.invoke(target,res);
                        }
                    }else{
                        targetMethod.invoke(target,res);
                    }
                }
            }
        }

    }

    /**
     * With a null or empty includeArray nothing is copied. Only the first letter of the suffix is
     * lowercased, so getUserName is copied when the list holds "userName". Unlike the exclude
     * variant, getId is not skipped here.
     */
    public static void copyPropertiesInclude(Object source,Object target,String[] includeArray)throws Exception{
        if(null != includeArray && includeArray.length > 0){
            List<String> paramList = Arrays.asList(includeArray);
            Method[] sourceFields = source.getClass().getDeclaredMethods();
            Method[] targetFields = target.getClass().getDeclaredMethods();
            for (int i=0;i<sourceFields.length;i++){
                Method sourceMethod = sourceFields[i];
                String sourceMethodName = sourceMethod.getName();
                if(sourceMethodName.startsWith("get")){
                    String attributeName = sourceMethodName.substring(3);
                    if(paramList.contains(attributeName.substring(0,1).toLowerCase()+attributeName.substring(1))){
                        Method targetMethod = findMethodByName(targetFields,"set"+sourceMethodName.substring(3));
                        if(null == targetMethod){
                            continue;
                        }
                        Object res = sourceMethod.invoke(source);
                        if(null != res){
                            if(res instanceof Collection){
                                if(((Collection) res).size() > 0){
                                    targetMethod.invoke(target,res);
                                }
                            }else{
                                targetMethod.invoke(target,res);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans linearly and returns the first method whose name equals name exactly, or null when
     * none does.
     */
    public static Method findMethodByName(Method[] methods,String name){
        for(int i=0;i<methods.length;i++){
            if(methods[i].getName().equals(name)){
                return methods[i];
            }
        }
        return null;
    }
}
