package com.lanrolor.fantasyhouse.ad.data

/** A shelf row that holds an ad instead of a book. */
class AdBookshelfItem
