/*
 * Declares compile-time integer constants for the book border, book padding and page border sizes.
 */
package app.book.res;

public final class BookResources {
	public final static int book_border = 2131099726;

	/**
	 * 书册内边框大小
	 */
	public final static int book_padding = 2131099727;

	/**
	 * 书页的边框大小
	 */
	public final static int page_border = 2131099865;
}
