package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.PeopleEntity;

import java.util.List;

/**
 * The list is null, not empty, when the response has no "my_people" key.
 */
public class PeopleListResponseEntity extends BaseResponseEntity {
    @SerializedName("my_people")
    private List<PeopleEntity> peopleEntityList;

    public List<PeopleEntity> getPeopleEntityList() {
        return peopleEntityList;
    }
}
