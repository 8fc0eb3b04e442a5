/*
 * Backend response that adds one person, typed People, to the inherited status code and message,
 * held by reference.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.People;

/**
 * Response carrying one person.
 */
public class PeopleResponse extends BaseResponse {
    /**
     * person
     */
    private People people;

    public People getPeople() {
        return people;
    }

    public void setPeople(People people) {
        this.people = people;
    }
}
