-- The question bank assets/jkbd.db, built from this file by the build (app/scripts/aapt.sh) with
-- sqlite3. Only the table exam, at user_version 0: Room, opening the copied file, creates its own
-- tables beside it and checks that exam is the table that the entity Exam describes.
-- Questions written for this project. questionType 1 single choice, 2 multiple choice (answer
-- letters in A-D order), 3 true/false (answer 对 or 错).
CREATE TABLE `exam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `old_id` INTEGER, `examinationSubject` INTEGER, `examinationType` TEXT, `questionType` INTEGER, `question` TEXT, `option1` TEXT, `option2` TEXT, `option3` TEXT, `option4` TEXT, `answer` TEXT, `explain` TEXT, `pic` TEXT, `chapterCode` TEXT, `chapterName` TEXT, `status` INTEGER, `type` INTEGER, `myanswer` TEXT, `result` INTEGER, `collect` INTEGER, `collectTime` TEXT);
