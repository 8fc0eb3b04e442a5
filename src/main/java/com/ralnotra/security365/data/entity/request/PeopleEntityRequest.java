/*
 * Holds one PeopleEntity that Gson maps to the JSON key "my_person". RestApiPeople sends it as the
 * body of both its create and update calls.
 */
package com.ralnotra.security365.data.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.PeopleEntity;

public class PeopleEntityRequest {
    @SerializedName("my_person")
    private PeopleEntity peopleEntity;

    public PeopleEntity getPeopleEntity() {
        return peopleEntity;
    }

    public void setPeopleEntity(PeopleEntity peopleEntity) {
        this.peopleEntity = peopleEntity;
    }
}
