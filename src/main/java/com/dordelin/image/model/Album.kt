/*
 * Pairs a name with its items; AlbumsFragment builds one per folder.
 */
package com.dordelin.image.model

data class Album(val name: String, val mediaItems: List<MediaItemObj>)
