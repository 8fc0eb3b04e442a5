/*
 * Backend response that adds a list of people to the inherited status code and message; the list
 * is stored and returned by reference.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.People;

import java.util.List;

/**
 * Response carrying a list of people.
 */
public class PeopleListResponse extends BaseResponse {
    /**
     * people
     */
    private List<People> peopleList;

    public List<People> getPeopleList() {
        return peopleList;
    }

    public void setPeopleList(List<People> peopleList) {
        this.peopleList = peopleList;
    }
}
