/*
 * Holds the application settings in one shared, mutable instance: database connection values, font
 * and WordNet paths, and flags for the SmartFm, WordNet and Pdic options. The instance is created
 * when the class loads and is reached through getConfig. Its fields start as null or false and
 * change only through the setters. Nothing here reads a source or checks values, so callers must
 * fill it before readers rely on it, and the setters use no synchronization.
 */
package org.obvemex.vocabularconfig;

public class Config {
	
	/**
	 * Created eagerly during class initialization, so getConfig never returns null and every
	 * caller gets this same object.
	 */
	private static Config config = new Config();
	private String dbDriverName;
	private String dbUrl;
	private String dbUser;
	private String dbPassword;
	private String dbInitializeFIle;
	/**
	 * Separate from pathToFont: setting one leaves the other unchanged, so readers and writers
	 * must agree on which of the two is used.
	 */
	private String pdfFontPath;
	/**
	 * Separate from pathToWordNet in the same way; neither setter touches the other field.
	 */
	private String wordNetSettingPath;
	/**
	 * Each boolean flag defaults to false, so an option stays off unless its setter is called with
	 * true.
	 */
	private boolean useSmartFm;
	private boolean smartFmAsEJ;
	private boolean smartFmAsEx;
	private boolean useWordNet;
	private boolean wordNetAsEE;
	private boolean wordNetAsEx;
	private boolean usePdic;
	private String pathToWordNet;
	private String pathToFont;
	private String pathToPdic;


	public static Config getConfig() {
		return config;
	}
	
	/**
	 * Private so that no other instance can be created outside this class; callers go through
	 * getConfig.
	 */
	private Config() {
		
	}

	public String getDbDriverName() {
		return dbDriverName;
	}

	public void setDbDriverName(String dbDriverName) {
		this.dbDriverName = dbDriverName;
	}

	public String getDbUrl() {
		return dbUrl;
	}


	public void setDbUrl(String dbUrl) {
		this.dbUrl = dbUrl;
	}


	public String getDbUser() {
		return dbUser;
	}


	public void setDbUser(String dbUser) {
		this.dbUser = dbUser;
	}


	public String getDbPassword() {
		return dbPassword;
	}


	public void setDbPassword(String dbPassword) {
		this.dbPassword = dbPassword;
	}


	public String getDbInitializeFIle() {
		return dbInitializeFIle;
	}


	public void setDbInitializeFIle(String dbInitializeFIle) {
		this.dbInitializeFIle = dbInitializeFIle;
	}


	public String getPdfFontPath() {
		return pdfFontPath;
	}


	public void setPdfFontPath(String pdfFontPath) {
		this.pdfFontPath = pdfFontPath;
	}


	public String getWordNetSettingPath() {
		return wordNetSettingPath;
	}


	public void setWordNetSettingPath(String wordNetSettingPath) {
		this.wordNetSettingPath = wordNetSettingPath;
	}


	public boolean isUseSmartFm() {
		return useSmartFm;
	}


	public void setUseSmartFm(boolean useSmartFm) {
		this.useSmartFm = useSmartFm;
	}


	public boolean isSmartFmAsEJ() {
		return smartFmAsEJ;
	}


	public void setSmartFmAsEJ(boolean smartFmAsEJ) {
		this.smartFmAsEJ = smartFmAsEJ;
	}


	public boolean isSmartFmAsEx() {
		return smartFmAsEx;
	}


	public void setSmartFmAsEx(boolean smartFmAsEx) {
		this.smartFmAsEx = smartFmAsEx;
	}


	public boolean isUseWordNet() {
		return useWordNet;
	}


	public void setUseWordNet(boolean useWordNet) {
		this.useWordNet = useWordNet;
	}


	public boolean isWordNetAsEE() {
		return wordNetAsEE;
	}


	public void setWordNetAsEE(boolean wordNetAsEE) {
		this.wordNetAsEE = wordNetAsEE;
	}


	public boolean isWordNetAsEx() {
		return wordNetAsEx;
	}


	public void setWordNetAsEx(boolean wordNetAsEx) {
		this.wordNetAsEx = wordNetAsEx;
	}


	public String getPathToWordNet() {
		return pathToWordNet;
	}


	public void setPathToWordNet(String pathToWordNet) {
		this.pathToWordNet = pathToWordNet;
	}


	public String getPathToFont() {
		return pathToFont;
	}


	public void setPathToFont(String pathToFont) {
		this.pathToFont = pathToFont;
	}


	public boolean isUsePdic() {
		return usePdic;
	}


	public void setUsePdic(boolean usePdic) {
		this.usePdic = usePdic;
	}


	public String getPathToPdic() {
		return pathToPdic;
	}


	public void setPathToPdic(String pathToPdic) {
		this.pathToPdic = pathToPdic;
	}

}
