/*
 * Declares no database operation, so its Room implementation only keeps the database.
 */
package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao

@Dao
interface RssSourceDao
