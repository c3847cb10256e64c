-- Vocabular schema: run at every start, so every statement may run again.
create table if not exists binders(
	id int auto_increment primary key,
	name varchar,
	created timestamp default current_timestamp
);
create table if not exists cards(
	id int auto_increment primary key,
	word varchar,
	pos varchar,
	japanese varchar,
	english varchar,
	example varchar,
	list_id int,
	created timestamp default current_timestamp
);
create table if not exists configure(
	use_smart_fm boolean,
	smart_fm_as_ej boolean,
	smart_fm_as_ex boolean,
	use_word_net boolean,
	word_net_as_ee boolean,
	word_net_as_ex boolean,
	path_to_word_net varchar,
	path_to_font varchar,
	use_pdic boolean,
	path_to_pdic varchar
);
-- the default configuration: every dictionary on, the shipped files
insert into configure
	select true, true, true, true, true, true,
		'/usr/share/wordnet', '/usr/share/fonts/opentype/ipafont-gothic/ipag.ttf', true, 'pdic.txt'
	from dual where not exists (select * from configure);
