package org.obvemex.vocabulardb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.obvemex.vocabularconfig.Config;

public class DBService {

	/**
	 * Singleton Pattern
	 */
	private static final DBService service = new DBService();
	
	/**
	 * get instance
	 * @return an instance of this class
	 */
	public static DBService getDBService() {
		// The single instance exists from class loading. initialize() must still be called before
		// any other method uses the connection.
		return service;
	}

	/**
	 * connection to the local database
	 */
	private Connection con = null;
	
	/**
	 * Set the connection to the local database.
	 * This method must be invoked ahead of the other methods. 
	 * @param con
	 */
	public void initialize(Connection con) {
		this.con = con;
	}
	
	/**
	 * begin transaction (auto commit is set false)
	 */
	public void begin() {
		try {
			con.setAutoCommit(false);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * commit (auto commit is set true)
	 */
	public void commit() throws SQLException {
		try {
			con.commit();
			con.setAutoCommit(true);
		} catch (SQLException ex) {
			ex.printStackTrace();
			// Rethrown so callers such as deleteAList and persistWordList can roll back.
			// Auto-commit is then still off.
			throw ex;
		}
	}
	
	/**
	 * rollback (auto commit is set true)
	 */
	public void rollback() {
		try {
			con.rollback();
			con.setAutoCommit(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * update a card
	 * @param wordCard
	 */
	public void updateACard(WordCard wordCard) {
		try {
			final String sql = "update cards set word=?, pos=?, japanese=?, english=?, example=? where id=?";
			PreparedStatement prepStmt = con.prepareStatement(sql);
			prepStmt.setString(1, wordCard.getWord());
			prepStmt.setString(2, wordCard.getPos());
			prepStmt.setString(3, wordCard.getJapanese());
			prepStmt.setString(4, wordCard.getEnglish());
			prepStmt.setString(5, wordCard.getExample());
			prepStmt.setInt(6, wordCard.getId());
			// An id with no matching row updates nothing and raises no error.
			prepStmt.executeUpdate();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * delete a list from 'binders' and delete the cards which have the same list id as this list.
	 * @param list
	 */
	public void deleteAList(WordList list) {
		try {
			this.begin();
			
			PreparedStatement prepStmtDelList = con.prepareStatement("delete from binders where id=?");
			prepStmtDelList.setInt(1, list.getId());
			
			PreparedStatement prepStmtDelCards = con.prepareStatement("delete from cards where list_id=?");
			prepStmtDelCards.setInt(1, list.getId());
			
			// Both deletes run inside one transaction, so a list is never removed while its cards
			// remain, or the other way round.
			prepStmtDelList.executeUpdate();
			prepStmtDelCards.executeUpdate();
			
			this.commit();
			
		} catch (SQLException ex) {
			ex.printStackTrace();
			// This also covers a failed commit. commit() rethrows, and leaves auto-commit off
			// until this rollback turns it back on.
			this.rollback();
		}
		
	}
	
	/**
	 * delete a card from 'cards' table
	 * @param wordCard
	 */
	public void deleteACard(WordCard wordCard) {
		try {
			final String sql = "delete from cards where id=?";
			PreparedStatement prepStmt = con.prepareStatement(sql);
			prepStmt.setInt(1, wordCard.getId());
			prepStmt.executeUpdate();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * get cards from 'cards' table, retrieving records which have the same list id as the parameter list's one.
	 * @param list
	 * @return
	 */
	public List<WordCard> getCards(WordList list) {
		List<WordCard> wordCards = new ArrayList<WordCard>();
		try {
			PreparedStatement prepStmt = con.prepareStatement("select * from cards where list_id=?");
			prepStmt.setInt(1, list.getId());
			ResultSet rset = prepStmt.executeQuery();
			
			// first() is false for an empty result, which leaves the returned list empty.
			// Otherwise the cursor is already on row one, hence do-while rather than while.
			if (rset.first()) {
				do {
					WordCard wordCard = new WordCard();
					wordCard.setId(rset.getInt("id"));
					wordCard.setWord(rset.getString("word"));
					wordCard.setPos(rset.getString("pos"));
					wordCard.setJapanese(rset.getString("japanese"));
					wordCard.setEnglish(rset.getString("english"));
					wordCard.setExample(rset.getString("example"));
					wordCard.setCreated(rset.getTimestamp("created"));
					
					wordCards.add(wordCard);
				} while (rset.next());
			}
			prepStmt.close();
			
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		// On an SQL error the cards read so far are returned, without any signal to the caller.
		return wordCards;
	}
	
	/**
	 * get all the cards from 'cards' table regardless of the list id
	 * @return
	 */
	public List<WordCard> getAllCards() {
		List<WordCard> wordCards = new ArrayList<WordCard>();
		try {
			ResultSet rset = con.createStatement().executeQuery("select * from cards");
			
			if (rset.first()) {
				do {
					WordCard wordCard = new WordCard();
					wordCard.setId(rset.getInt("id"));
					wordCard.setWord(rset.getString("word"));
					wordCard.setPos(rset.getString("pos"));
					wordCard.setJapanese(rset.getString("japanese"));
					wordCard.setEnglish(rset.getString("english"));
					wordCard.setExample(rset.getString("example"));
					wordCard.setCreated(rset.getTimestamp("created"));
					
					wordCards.add(wordCard);
				} while (rset.next());
			}
			// Closes the statement that was created inline for this query.
			rset.getStatement().close();
			
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return wordCards;
	}
	
	/**
	 * persist word list to 'binders' table.
	 * @param wordList
	 */
	private void persistWordList(WordList wordList) throws SQLException {
		try {
			PreparedStatement prepStmt = con.prepareStatement("insert into binders(name) values(?)");
			prepStmt.setString(1, wordList.getName());
			
			prepStmt.executeUpdate();
			
		} catch (SQLException ex) {
			ex.printStackTrace();
			// Rethrown so the enclosing transaction in persistWordList is rolled back.
			throw ex;
		}
	}
	
	/**
	 * persist word card to 'cards' table.
	 * @param wordCard
	 */
	private void persistWordCard(WordCard wordCard) throws SQLException {
		try {
			PreparedStatement prepStmt = con.prepareStatement("insert into cards(word, pos, japanese, english, example, list_id) values(?, ?, ?, ?, ?, ?)");
			prepStmt.setString(1, wordCard.getWord());
			prepStmt.setString(2, wordCard.getPos());
			prepStmt.setString(3, wordCard.getJapanese());
			prepStmt.setString(4, wordCard.getEnglish());
			prepStmt.setString(5, wordCard.getExample());
			prepStmt.setInt(6, wordCard.getListId());
			
			prepStmt.executeUpdate();
			
		} catch (SQLException ex) {
			ex.printStackTrace();
			// Rethrown so the enclosing transaction in persistWordList is rolled back.
			throw ex;
		}
	}
	
	/**
	 * get all the list data from 'binders' table.
	 * @return a word list 
	 */
	public List<WordList> getWordLists() {
		List<WordList> wordList = new ArrayList<WordList>();
		try {
			ResultSet rset = con.createStatement().executeQuery("select * from binders");
			if (rset.first()) {
				do {
					WordList list = new WordList();
					list.setId(rset.getInt("id"));
					list.setName(rset.getString("name"));
					list.setCreated(rset.getTimestamp("created"));
					wordList.add(list);
				} while (rset.next());
			}
			rset.getStatement().close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return wordList;
	}
	
	/**
	 * persist the word list to 'binders' table and the cards contained in the parameter 'wordCards'.
	 * At first, the list is persisted to 'binders' table, and then the list id is get (retrieved) from there,
	 * and the cards are persisted to 'cards' table after the word list id is set to each word card in 'wordCards' list.
	 * @param wordList
	 * @param wordCards
	 */
	public void persistWordList(WordList wordList, List<WordCard> wordCards) {
		try {
			// The list row and all its cards commit together or not at all. An empty wordCards
			// list inserts only the list.
			this.begin();
			
			this.persistWordList(wordList);
			// Run right after the insert on the same connection, the sequence's current value is
			// the id just given to the new list.
			int wordListIdToBeUsed = this.getCurrentWordListId();
			// Raising an exception here sends the no-id case through the same rollback as a failed
			// insert.
			if (wordListIdToBeUsed == -1) {
				throw new SQLException("no id for the list");
			}
			// Ids set on the list and its cards stay on those objects even if the transaction is
			// later rolled back.
			wordList.setId(wordListIdToBeUsed);
			for (WordCard wordCard : wordCards) {
				wordCard.setListId(wordListIdToBeUsed);
				this.persistWordCard(wordCard);
			}
			
			this.commit();
			
		} catch (SQLException ex) {
			ex.printStackTrace();
			this.rollback();
		}
	}
	
	/**
	 * get current value of id(s).
	 * @param name
	 * @return
	 */
	private int getCurrentId(String name) {
		// Reads the current value of the sequence behind the ID column of the named table. The
		// name must match the stored upper-case table name, as with "CARDS" and "BINDERS".
		final String sql = 	"select INFORMATION_SCHEMA.SEQUENCES.CURRENT_VALUE as CURRENT_VALUE " +
							"from INFORMATION_SCHEMA.COLUMNS , INFORMATION_SCHEMA.SEQUENCES " +
							" where INFORMATION_SCHEMA.SEQUENCES.SEQUENCE_NAME=INFORMATION_SCHEMA.COLUMNS.SEQUENCE_NAME " +
							"AND INFORMATION_SCHEMA.COLUMNS.TABLE_NAME=? " +
							"AND INFORMATION_SCHEMA.COLUMNS.COLUMN_NAME='ID'"; 

		try {
			PreparedStatement prepStmt = con.prepareStatement(sql);
			prepStmt.setString(1, name);
			ResultSet rset = prepStmt.executeQuery();
			// An empty result makes first() return false and getInt throw. That failure, like any
			// other, ends in the -1 below.
			rset.first();
			return rset.getInt("CURRENT_VALUE");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return -1; //means error
	}
	
	/**
	 * Get current id value of 'cards' table's
	 * @return
	 */
	public int getCurrentWordCardId() {
		return this.getCurrentId("CARDS");
	}
	
	/**
	 * Get current id value of 'binders' table's
	 * @return
	 */
	public int getCurrentWordListId() {
		return this.getCurrentId("BINDERS");
	}
	
	/**
	 * Read a configuration
	 */
	public void setUpConfig() {
		final String sql = "select * from configure";
		try {
			PreparedStatement prepStmt = con.prepareStatement(sql);
			ResultSet rset = prepStmt.executeQuery();
			
			// Only the first row of 'configure' is read. With no rows, Config keeps its current
			// values.
			if (rset.first()) {
				Config config = Config.getConfig();
				config.setUseSmartFm(rset.getBoolean("use_smart_fm"));
				config.setSmartFmAsEJ(rset.getBoolean("smart_fm_as_ej"));
				config.setSmartFmAsEx(rset.getBoolean("smart_fm_as_ex"));
				config.setUseWordNet(rset.getBoolean("use_word_net"));
				config.setWordNetAsEE(rset.getBoolean("word_net_as_ee"));
				config.setWordNetAsEx(rset.getBoolean("word_net_as_ex"));
				config.setPathToWordNet(rset.getString("path_to_word_net"));
				config.setPathToFont(rset.getString("path_to_font"));
				config.setUsePdic(rset.getBoolean("use_pdic"));
				config.setPathToPdic(rset.getString("path_to_pdic"));
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
	
	/**
	 * Update a configuration
	 */
	public void updateConfigure() {
		// Without a where clause, every row of 'configure' receives the same values.
		final String sql = "update configure set use_smart_fm=?, smart_fm_as_ej=?, smart_fm_as_ex=?, use_word_net=?, word_net_as_ee=?, word_net_as_ex=?, path_to_word_net=?, path_to_font=?, use_pdic=?, path_to_pdic=?";
		try {
			PreparedStatement prepStmt = con.prepareStatement(sql);
			Config config = Config.getConfig();
			
			prepStmt.setBoolean(1, config.isUseSmartFm());
			prepStmt.setBoolean(2, config.isSmartFmAsEJ());
			prepStmt.setBoolean(3, config.isSmartFmAsEx());
			prepStmt.setBoolean(4, config.isUseWordNet());
			prepStmt.setBoolean(5, config.isWordNetAsEE());
			prepStmt.setBoolean(6, config.isWordNetAsEx());
			prepStmt.setString(7, config.getPathToWordNet());
			prepStmt.setString(8, config.getPathToFont());
			prepStmt.setBoolean(9, config.isUsePdic());
			prepStmt.setString(10, config.getPathToPdic());
			
			prepStmt.executeUpdate();
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

}
