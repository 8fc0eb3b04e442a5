/*
 * Response body of the get, create and update calls in RestApiPeople. The JSON key read here is
 * "my_people", while the request wrapper writes "my_person".
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.PeopleEntity;

public class PeopleResponseEntity extends BaseResponseEntity {
    @SerializedName("my_people")
    private PeopleEntity peopleEntity;

    public PeopleEntity getPeopleEntity() {
        return peopleEntity;
    }

    public void setPeopleEntity(PeopleEntity peopleEntity) {
        this.peopleEntity = peopleEntity;
    }
}
