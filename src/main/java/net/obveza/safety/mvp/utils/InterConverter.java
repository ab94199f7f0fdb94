/*
 * Lets greenDAO store a list of integers in one text column by turning it into a JSON array with
 * Gson and parsing it back.
 */
package net.obveza.safety.mvp.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class InterConverter implements PropertyConverter<List<Integer>, String> {

    private final Gson mGson = new Gson();

    @Override
    // 将集合转成String
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        String json = mGson.toJson(entityProperty);
        return json;
    }

    @Override
    //将String还原成集合
    public List<Integer> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps the element type, so "[1,2]" comes back as an ArrayList of Integer
        // rather than of Double.
        Type listType = new TypeToken<ArrayList<Integer>>(){}.getType();
        return mGson.fromJson(databaseValue, listType);
    }
}
