/*
 * Keeps supplier records (name, supplier code, user code) in one local SQLite table and offers
 * insert, lookup, update, delete and listing on it. The framework calls onCreate on first open and
 * onUpgrade on a version change. Each operation opens the database through the helper when it is
 * needed. Update and delete select rows by supplier code.
 */
package com.selravex.b2bgeneric.codefiles.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.selravex.b2bgeneric.codefiles.model.suppliermodel.SupplierModel

class DBHelper(context: Context)
    : SQLiteOpenHelper(
    context, DATABASE_NAME, null, 1
) {
    /**
     * Runs only when the database file does not exist yet; id is the integer primary key, so
     * SQLite assigns it when an insert leaves it out.
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(
            "create table supplier " +
                    "(id integer primary key, supplier_name text, supplier_code text, user_code text)"
        )
    }

    /**
     * Both version numbers are ignored: any version change drops the table with all its rows
     * before onCreate rebuilds it.
     */
    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, i: Int, i1: Int) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS supplier")
        onCreate(sqLiteDatabase)
    }

    /*functions written for operations */

    fun insertSupplierName(
        name: String?,
        supplierCode: String?,
        userCode: String?
    ): Boolean {

        val db = this.writableDatabase
        val contentValues = ContentValues()
        contentValues.put(SUPPLIER_NAME, name)
        contentValues.put(SUPPLIER_CODE, supplierCode)
        contentValues.put(USER_CODE, userCode)

        // The row id (or -1) that insert returns is not used, so the method returns true whether
        // or not a row was added.
        db.insert(SUPPLIER_TABLE_NAME, null, contentValues)

        return true
    }

    /**
     * Returns an open cursor over every supplier row, and the caller has to close it.
     */
    fun getData(): Cursor {
        val db = this.readableDatabase
        val res: Cursor = db.rawQuery(
            "select * from $SUPPLIER_TABLE_NAME",
            null
        )
        return res
    }

    fun getData(id: Int): Cursor {
        val db = this.readableDatabase
        val res: Cursor =
            db.rawQuery("select * from $SUPPLIER_TABLE_NAME where id=$id", null)
        return res
    }

    fun updateSupplierName(
        supplierCode: String,
        supplierName: String,
        userCode: String
    ): Boolean {

        val db = this.readableDatabase
        // The bound arguments fill the placeholders in order: the name, then the user code, then
        // the supplier code that selects the rows.
        val cursor: Cursor = db.rawQuery(
            "UPDATE $SUPPLIER_TABLE_NAME SET $SUPPLIER_NAME " +
                    "= ?, $USER_CODE = ? WHERE $SUPPLIER_CODE = ?",
            arrayOf(supplierName, userCode, supplierCode)
        )
        // reading the count makes the raw statement actually run
        val count = cursor.count
        cursor.close()
        return true
    }

    fun deleteRecord(supplierCode: String): Boolean {
        val db = this.writableDatabase
        val res = db.delete(
            SUPPLIER_TABLE_NAME,
            "$SUPPLIER_CODE = ?",
            arrayOf(supplierCode)
        )
        return true
    }

    /**
     * True when at least one stored row already has this supplier code. For example, after "S1" is
     * inserted, a call with "S1" returns true and a call with "S2" returns false.
     */
    fun isSupplierCodeAvailable(name: String): Boolean {
        var isAvailable = false
        val db = this.readableDatabase
        val res: Cursor =
            db.rawQuery(
                "select * from $SUPPLIER_TABLE_NAME " +
                        "where $SUPPLIER_CODE=?", arrayOf(name)
            )
        res.moveToFirst()
        while (!res.isAfterLast) {
            isAvailable = true
            res.moveToNext()
        }
        res.close()
        return isAvailable
    }

    /**
     * Runs the query again on every read and builds a fresh list, reading each column by name.
     */
    val allSupplierName: ArrayList<SupplierModel> get() {
        val array_list = ArrayList<SupplierModel>()
        val db = this.readableDatabase
        val res = db.rawQuery("select * from $SUPPLIER_TABLE_NAME", null)
        res.moveToFirst()
        while (!res.isAfterLast) {
            val supplierModel = SupplierModel()
            supplierModel.supplierCode = res.getString(res.getColumnIndex(SUPPLIER_CODE))
            supplierModel.supplierName = res.getString(res.getColumnIndex(SUPPLIER_NAME))
            supplierModel.userCode = res.getString(res.getColumnIndex(USER_CODE))
            array_list.add(supplierModel)
            res.moveToNext()
        }

        res.close()
        return array_list
    }

    /*variables used for supplier name & id purpose*/
    companion object {
        const val DATABASE_NAME =
            "QuickB2BDB.db"
        const val SUPPLIER_TABLE_NAME = "supplier"
        const val SUPPLIER_CODE =
            "supplier_code"
        const val SUPPLIER_NAME =
            "supplier_name"
        const val USER_CODE = "user_code"
    }

}
