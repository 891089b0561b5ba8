// Stand-in for the maker's co.novemberfive ORM image type, which no registry serves: the app only passes it along.
package co.novemberfive.android.orm.type

class ImageSet
