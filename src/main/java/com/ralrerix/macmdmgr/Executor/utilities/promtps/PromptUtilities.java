/*
 * Applies a parsed PromptAnswer to a prompt of a given kind. Each method falls back to the
 * prompt's default answer when the answer is null. Otherwise it checks the answer's format where
 * one is required, builds the prompt's answer from the text, sets it and then validates the
 * prompt. A list answer is read as the whole value when it has one entry and as the parsed set
 * when it has several, and ID lists are resolved against the prompt's suggested answers.
 */
package com.ralrerix.macmdmgr.Executor.utilities.promtps;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebConstantPrompt;
import com.ralrerix.web.objects.WebDimty;
import com.ralrerix.web.objects.WebDimtyPrompt;
import com.ralrerix.web.objects.WebElements;
import com.ralrerix.web.objects.WebElementsPrompt;
import com.ralrerix.web.objects.WebExpression;
import com.ralrerix.web.objects.WebExpressionPrompt;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsPrompt;

import java.util.HashSet;
import java.util.Set;

public class PromptUtilities {
	public static void answerConstantPrompt(WebConstantPrompt prompt,
			PromptAnswer answer) throws ExecutorException, WebObjectsException {
		if (answer == null) {
			prompt.setAnswer(prompt.getDefaultAnswer());
		} else {
			// No format check is made here, and the trimmed text is set as it stands.
			prompt.setAnswer(answer.getValue());
		}
		prompt.validate();
	}

	public static void answerDimtyPrompt(WebDimtyPrompt prompt,
			PromptAnswer answer) throws ExecutorException, WebObjectsException {
		if (answer == null) {
			prompt.setAnswer(prompt.getDefaultAnswer());
		} else {
			if (!answer.containIDList()) {
				throw new ExecutorException(
						8,
						"IDS_CMDMGR_MAEXEC_PROMPT_ANSWER_INCORRECT_FORMAT_NOT_LIST",
						prompt.getDisplayName());
			}
			WebFolder suggestedAnswers = prompt.getSuggestedAnswers();
			WebDimty resultDimty = prompt.getAnswer();

			Set<String> answers = null;
			// containIDList passed, so size is at least 1 and answers is never left null. A single
			// ID uses the whole trimmed value, which equals the one set entry.
			if (answer.size() == 1) {
				answers = new HashSet<String>();
				answers.add(answer.getValue());
			} else if (answer.size() > 1) {
				answers = answer.getSetValues();
			}
			// IDs are matched to suggested answers without regard to case. The first match is
			// added, and IDs without a match are skipped without error.
			for (String strID : answers) {
				for (int j = 0; j < suggestedAnswers.size(); j++) {
					if (suggestedAnswers.get(j).getID()
							.equalsIgnoreCase(strID)) {						
						resultDimty.add(suggestedAnswers.get(j));
						break;
					}
				}
			}
			prompt.setAnswer(resultDimty);
		}
		prompt.validate();
	}

	public static void answerElementsPrompt(WebElementsPrompt prompt,
			PromptAnswer answer) throws ExecutorException, WebObjectsException {
		if (answer == null) {
			prompt.setAnswer(prompt.getDefaultAnswer());
		} else {
			// Each entry needs the form of 32 hex digits, a colon, then text.
			if (!answer.containElementsIDList()) {
				throw new ExecutorException(
						8,
						"IDS_CMDMGR_MAEXEC_PROMPT_ANSWER_INCORRECT_FORMAT_NOT_LIST",
						prompt.getDisplayName());
			}
			WebElements resultElements = prompt.getAnswer();
			// just put all answered elements in the result list
			resultElements.clear();
			Set<String> answers = null;
			if (answer.size() == 1) {
				answers = new HashSet<String>();
				answers.add(answer.getValue());
			} else if (answer.size() > 1) {
				answers = answer.getSetValues();
			}
			// Entries go in as the full ID:text strings and are not looked up among the suggested
			// answers.
			for (String strElement : answers) {
				resultElements.add(strElement);
			}
			prompt.setAnswer(resultElements);
		}
		prompt.validate();
	}
	
	public static void answerExpressionPrompt(WebExpressionPrompt prompt, PromptAnswer answer) throws ExecutorException, WebObjectsException {
		if (answer == null) {
			prompt.setAnswer(prompt.getDefaultAnswer());
		} else {
			WebExpression resultExpression = prompt.getAnswer();
			// A WebObjectsException from populate or setAnswer becomes an ExecutorException naming
			// the prompt and the rejected text. One thrown by validate passes through unchanged.
			try {
				resultExpression.populate(answer.getValue());
				prompt.setAnswer(resultExpression);
			} catch (WebObjectsException e) {
				throw new ExecutorException(
						8,
						"IDS_CMDMGR_MAEXEC_PROMPT_ANSWER_INVALID_EXPRESSION",
						prompt.getDisplayName(), answer.getValue());
			}
		}
		prompt.validate();
	}

	public static int answerObjectsPrompt(WebObjectsPrompt prompt,
			PromptAnswer answer) throws ExecutorException, WebObjectsException {
		int successCount = 0;
		if (answer == null) {
			prompt.setAnswer(prompt.getDefaultAnswer());
		} else {
			if (!answer.containIDList()) {
				throw new ExecutorException(
						8,
						"IDS_CMDMGR_MAEXEC_PROMPT_ANSWER_INCORRECT_FORMAT_NOT_LIST",
						prompt.getDisplayName());
			}
			WebFolder suggestedAnswers = prompt.getSuggestedAnswers();
			WebFolder resultFolder = prompt.getAnswer();
			// Clearing first leaves only the IDs matched by this call in the answer.
			resultFolder.clear();
			Set<String> answers = null;
			if (answer.size() == 1) {
				answers = new HashSet<String>();
				answers.add(answer.getValue());
			} else if (answer.size() > 1) {
				answers = answer.getSetValues();
			}
			// For the answer "A,B" with only A suggested, the folder holds A and the method
			// returns 1.
			for (String strID : answers) {
				boolean bAnswered = false;
				for (int j = 0; j < suggestedAnswers.size(); j++) {
					if (suggestedAnswers.get(j).getID()
							.equalsIgnoreCase(strID)) {
						WebObjectInfo info = suggestedAnswers.get(j);						
						bAnswered = true;
						resultFolder.add(info);
						break;
					}
				}
				// counts IDs not found among the suggested answers
				if (!bAnswered) {
					successCount++;
				}
			}
			prompt.setAnswer(resultFolder);
		}
		prompt.validate();
		// The prompt ends with closed set to false on both the default path and the given-answer
		// path.
		prompt.setClosed(false);
		return successCount;
	}

}
