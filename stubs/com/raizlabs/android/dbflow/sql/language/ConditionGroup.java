/*
 * Stand-in for DBFlow's ConditionGroup (DBFlow is not served by any registry here): conditions
 * joined by AND, as the generated adapter builds its primary key clause.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions that must all hold.
 */
public class ConditionGroup {

    private final List<Operator> mConditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(Operator condition) {
        mConditions.add(condition);
        return this;
    }

    /**
     * The WHERE text without the keyword, "a=? AND b=?"; the values are added to args.
     */
    public String getQuery(List<String> args) {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < mConditions.size(); i++) {
            if (i > 0) {
                query.append(" AND ");
            }
            mConditions.get(i).appendTo(query, args);
        }
        return query.toString();
    }
}
