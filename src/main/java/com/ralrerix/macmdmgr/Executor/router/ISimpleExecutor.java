package com.ralrerix.macmdmgr.Executor.router;

public interface ISimpleExecutor {

    /**
     * CustomExecutor ignores this; its session is opened in the constructor.
     */
    void init(String serviceHost, String servicePort) throws Exception;

    /**
     * Run a script.
     * 
     * @param commandText [String] A script which contains one or more MDI scripts.
     * @param resultFormat [ResultTypeEnum] The result format.
     * @param stopOnError [boolean] Stop running the script if it encounters errors.
     * @see ResultTypeEnum
     * @return the execution result.
     * @see ExecutionResult
     */
    ExecutionResult execute(String commandText, ResultTypeEnum resultFormat,
            boolean stopOnError) throws Exception;

    /**
     * Get the token list of this text.
     * 
     * @param text [String] A MDI sample text.
     * @return A list of the text's tokens with their begin and end lines and columns.
     * 
     *         Sample: [{t:1,bl:1,el:1,bc:1,ec:7},{t:1,bl:2,el:2,bc:1,ec:4},
     *         {t:6,bl:2,el:2,bc:6,ec:7},{t:1,bl:3,el:3,bc:1,ec:3},]
     */
    String tokenizeString(String text);

    /**
     * Get the command suggestions for this text.
     * 
     * @param text [String] A MDI sample text.
     * @return A list of suggestions.
     * 
     *         Sample: ['cd','call','cls','cmdwiz','config','connect','dcounts',
     *         'dropcache','explain','getkey','unitdictionary']
     */
    String getSuggestions(String text);

    /**
     * Release the resource used.
     */
    void release();
}
