/*
 * Stand-in for DBFlow's From and Where (DBFlow is not served by any registry here): the table and
 * condition of a select, run through android.database.sqlite with the values bound as parameters,
 * the rows loaded through the table's model adapter.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * "SELECT ... FROM table [WHERE condition]" for the model class T.
 */
public class From<T> {

    private final Select mSelect;

    private final Class<T> mTable;

    private ConditionGroup mCondition;

    From(Select select, Class<T> table) {
        mSelect = select;
        mTable = table;
    }

    public From<T> where(ConditionGroup condition) {
        mCondition = condition;
        return this;
    }

    public From<T> where(Operator condition) {
        return where(ConditionGroup.clause().and(condition));
    }

    /**
     * The first matching row, or null when none matches.
     */
    public T querySingle() {
        List<T> models = query(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public List<T> queryList() {
        return query("");
    }

    /**
     * The number of matching rows.
     */
    public long count() {
        List<String> args = new ArrayList<>();
        String query = "SELECT COUNT(*)" + getFromWhere(args);
        return DatabaseUtils.longForQuery(FlowManager.getWritableDatabase(), query,
                args.toArray(new String[0]));
    }

    private List<T> query(String limit) {
        ModelAdapter<T> modelAdapter = FlowManager.getModelAdapter(mTable);
        List<String> args = new ArrayList<>();
        String query = mSelect.getQuery() + getFromWhere(args) + limit;
        List<T> models = new ArrayList<>();
        Cursor cursor = FlowManager.getWritableDatabase().rawQuery(query, args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                T model = modelAdapter.newInstance();
                modelAdapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    private String getFromWhere(List<String> args) {
        String fromWhere = " FROM " + FlowManager.getModelAdapter(mTable).getTableName();
        if (mCondition != null) {
            fromWhere += " WHERE " + mCondition.getQuery(args);
        }
        return fromWhere;
    }
}
