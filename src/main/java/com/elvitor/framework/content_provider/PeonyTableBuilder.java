/*
 * Builds a CREATE TABLE statement by reflection over a contract class and runs it on the given
 * database.
 */
package com.elvitor.framework.content_provider;

import android.database.sqlite.SQLiteDatabase;

import com.tjeannin.provigen.annotation.Column;

import java.lang.reflect.Field;

/**
 * Creates a contract's table: its TABLE_NAME, the _id key and one column per @Column constant.
 */
public class PeonyTableBuilder {

    private final Class<?> contract;

    public PeonyTableBuilder(Class<?> contract) {
        this.contract = contract;
    }

    public void createTable(SQLiteDatabase db) throws NoSuchFieldException, IllegalAccessException {
        db.execSQL(buildCreateSql());
    }

    String buildCreateSql() throws NoSuchFieldException, IllegalAccessException {
        // TABLE_NAME must be a public static field: a missing one throws NoSuchFieldException, and
        // a value that is not a String throws ClassCastException.
        String table = (String) contract.getField("TABLE_NAME").get(null);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (").append(BaseContract._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : contract.getFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                // Each annotated public static field's value is the column name and the
                // annotation's value follows it, so NAME = "name" with TEXT adds ", name TEXT";
                // columns come in getFields order, which is not fixed.
                sql.append(", ").append(field.get(null)).append(' ').append(column.value());
            }
        }
        return sql.append(')').toString();
    }
}
