/*
 * Adds a single PeopleModel to BaseResponseModel through a plain getter and setter, with no
 * validation.
 */
package com.ralnotra.security365.presentation.model;

public class PeopleResponseModel extends BaseResponseModel {
    private PeopleModel peopleModel;

    public PeopleModel getPeopleModel() {
        return peopleModel;
    }

    public void setPeopleModel(PeopleModel peopleModel) {
        this.peopleModel = peopleModel;
    }
}
