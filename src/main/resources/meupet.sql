-- MeuPet: the tables (one a bean, columns named as its fields), the families, and one function for
-- each SP_ method of bo/DAO and bo/ShopDAO, of the same name. Loaded by db.sh.

CREATE TABLE familia (
	pk_familia int PRIMARY KEY,
	text_descricao text
);
INSERT INTO familia VALUES (1, 'Cachorro'), (2, 'Gato');

CREATE TABLE usuario (
	pk_usuario serial PRIMARY KEY,
	text_nome text,
	text_sobrenome text,
	text_fone text,
	text_email text UNIQUE,
	fb_id text,
	token_gcm text UNIQUE,
	text_endereco text,
	text_cidade text,
	text_uf text
);

CREATE TABLE pet (
	pk_pet serial PRIMARY KEY,
	fk_usuario int NOT NULL REFERENCES usuario,
	fk_familia int NOT NULL REFERENCES familia,
	text_descricao text,
	text_nome text,
	data_nascimento text,
	url_foto text,
	url_capa text,
	codigo_validador text NOT NULL UNIQUE,
	genero text,
	pet_localizado int,
	pet_vivo int,
	data_falecimento text
);

CREATE TABLE imagem (
	pk_imagem serial PRIMARY KEY,
	fk_pet int NOT NULL REFERENCES pet ON DELETE CASCADE,
	fk_tipo_imagem int NOT NULL,
	url_imagem text,
	img_ativo int
);

CREATE TABLE registro_leitura (
	pk_registro_leitura serial PRIMARY KEY,
	fk_pet int NOT NULL REFERENCES pet ON DELETE CASCADE,
	data_registro text,
	latitude double precision,
	longitude double precision
);

CREATE TABLE raca (
	pk_raca serial PRIMARY KEY,
	text_descricao text,
	text_porte text,
	fk_familia int NOT NULL REFERENCES familia,
	text_origem text,
	peso_medio text,
	text_expec_vida text,
	text_temperamento text,
	text_doencas_comuns text,
	url_imagem text
);

CREATE TABLE health (
	pk_health serial PRIMARY KEY,
	fk_pet int NOT NULL REFERENCES pet ON DELETE CASCADE,
	text_cuidado text,
	text_descricao text,
	data_aplicacao text,
	data_reaplicacao text,
	text_obs text
);

CREATE TABLE produto (
	pk_produto serial PRIMARY KEY,
	text_produto text,
	text_descricao text,
	text_tamanho text,
	text_cor text,
	custo_unitario double precision,
	qtd_estoque int,
	codigo_produto text,
	url_foto1 text,
	url_foto2 text,
	url_foto3 text,
	valor_venda double precision
);

CREATE TABLE checkout (
	pk_checkout serial PRIMARY KEY,
	fk_usuario int NOT NULL REFERENCES usuario,
	fb_id text,
	valor_total double precision,
	cep text,
	endereco text,
	data_inicio text,
	data_fim text,
	text_status text,
	status int
);

CREATE TABLE item_venda (
	pk_item_venda serial PRIMARY KEY,
	fk_checkout int NOT NULL REFERENCES checkout,
	fk_produto int NOT NULL REFERENCES produto,
	qtd int,
	valor_total double precision
);

-- Usuários

CREATE FUNCTION SP_REGISTRAR_USUARIO(text, text, text, text, text, text, text, text, text) RETURNS text AS $$
	INSERT INTO usuario (text_nome, text_sobrenome, text_fone, text_email, fb_id, token_gcm, text_endereco, text_cidade, text_uf)
	VALUES ($1, $2, $3, $4, $5, $6, $7, $8, $9)
	RETURNING pk_usuario::text
$$ LANGUAGE sql;

CREATE FUNCTION SP_BUSCAR_LOGIN(text) RETURNS text AS $$
	SELECT token_gcm FROM usuario WHERE text_email = $1
$$ LANGUAGE sql;

CREATE FUNCTION SP_BUSCAR_USUARIO(text) RETURNS SETOF usuario AS $$
	SELECT * FROM usuario WHERE token_gcm = $1
$$ LANGUAGE sql;

-- The last parameter is the current token; the sixth, the new one.
CREATE FUNCTION SP_ATUALIZAR_USUARIO(text, text, text, text, text, text, text, text, text, text) RETURNS text AS $$
	WITH alterados AS (
		UPDATE usuario SET text_nome = $1, text_sobrenome = $2, text_fone = $3, text_email = $4, fb_id = $5,
			token_gcm = $6, text_endereco = $7, text_cidade = $8, text_uf = $9
		WHERE token_gcm = $10 RETURNING 1)
	SELECT count(*)::text FROM alterados
$$ LANGUAGE sql;

-- Pets

-- A pet's new photo (type 1) or cover (type 2) is added active, and its earlier images of that type become inactive.
CREATE FUNCTION pet_nova_imagem(int, int, text) RETURNS void AS $$
	UPDATE imagem SET img_ativo = 0 WHERE fk_pet = $1 AND fk_tipo_imagem = $2;
	INSERT INTO imagem (fk_pet, fk_tipo_imagem, url_imagem, img_ativo) VALUES ($1, $2, $3, 1);
$$ LANGUAGE sql;

CREATE FUNCTION pet_imagens() RETURNS trigger AS $$
BEGIN
	IF NEW.url_foto <> '' AND NEW.url_foto IS DISTINCT FROM OLD.url_foto THEN
		PERFORM pet_nova_imagem(NEW.pk_pet, 1, NEW.url_foto);
	END IF;
	IF NEW.url_capa <> '' AND NEW.url_capa IS DISTINCT FROM OLD.url_capa THEN
		PERFORM pet_nova_imagem(NEW.pk_pet, 2, NEW.url_capa);
	END IF;
	RETURN NULL;
END
$$ LANGUAGE plpgsql;

CREATE TRIGGER pet_imagens AFTER INSERT OR UPDATE ON pet FOR EACH ROW EXECUTE FUNCTION pet_imagens();

-- An unknown token leaves fk_usuario null, and NOT NULL refuses the pet.
CREATE FUNCTION SP_REGISTRAR_PET(text, text, text, text, text, text, int, int, text, int, text) RETURNS text AS $$
	INSERT INTO pet (text_descricao, text_nome, data_nascimento, url_foto, url_capa, genero, pet_localizado, pet_vivo,
		data_falecimento, fk_familia, fk_usuario, codigo_validador)
	VALUES ($1, $2, $3, $4, $5, $6, $7, $8, $9, $10, (SELECT pk_usuario FROM usuario WHERE token_gcm = $11),
		substr(md5(random()::text), 1, 8))
	RETURNING codigo_validador
$$ LANGUAGE sql;

CREATE FUNCTION SP_BUSCAR_PET(text) RETURNS SETOF pet AS $$
	SELECT p.* FROM pet p JOIN usuario u ON u.pk_usuario = p.fk_usuario WHERE u.token_gcm = $1 ORDER BY p.pk_pet
$$ LANGUAGE sql;

CREATE FUNCTION SP_ATUALIZAR_DADOS_PET(text, text, text, text, text, text, int, int, text, text) RETURNS text AS $$
	WITH alterados AS (
		UPDATE pet SET text_descricao = $1, text_nome = $2, data_nascimento = $3, url_foto = $4, url_capa = $5,
			genero = $6, pet_localizado = $7, pet_vivo = $8, data_falecimento = $9
		WHERE codigo_validador = $10 RETURNING 1)
	SELECT count(*)::text FROM alterados
$$ LANGUAGE sql;

-- The pet's readings, care records and images go with it (ON DELETE CASCADE).
CREATE FUNCTION SP_EXCLUIR_PET(text, text) RETURNS text AS $$
	WITH excluidos AS (
		DELETE FROM pet WHERE codigo_validador = $1
			AND fk_usuario IN (SELECT pk_usuario FROM usuario WHERE token_gcm = $2) RETURNING 1)
	SELECT count(*)::text FROM excluidos
$$ LANGUAGE sql;

CREATE FUNCTION SP_GERAR_QRCODE(text) RETURNS TABLE (text_nome_proprietario text, text_fone text, text_nome_pet text,
		text_raca text, codigo_validador text) AS $$
	SELECT concat_ws(' ', u.text_nome, u.text_sobrenome), u.text_fone, p.text_nome, f.text_descricao, p.codigo_validador
	FROM usuario u JOIN pet p ON p.fk_usuario = u.pk_usuario JOIN familia f ON f.pk_familia = p.fk_familia
	WHERE u.token_gcm = $1 ORDER BY p.pk_pet DESC LIMIT 1
$$ LANGUAGE sql;

CREATE FUNCTION SP_BUSCAR_PET_CODIGO(text) RETURNS TABLE (text_nome_pet text, url_foto text, url_capa text,
		codigo_validador text, text_nome_proprietario text, text_fone text, text_endereco text, genero text,
		pet_localizado int, text_descricao text) AS $$
	SELECT p.text_nome, p.url_foto, p.url_capa, p.codigo_validador, concat_ws(' ', u.text_nome, u.text_sobrenome),
		u.text_fone, format('%s, %s - %s', u.text_endereco, u.text_cidade, u.text_uf), p.genero, p.pet_localizado,
		p.text_descricao
	FROM pet p JOIN usuario u ON u.pk_usuario = p.fk_usuario WHERE p.codigo_validador = $1
$$ LANGUAGE sql;

CREATE FUNCTION SP_BUSCAR_IMAGEM(int, int) RETURNS SETOF imagem AS $$
	SELECT * FROM imagem WHERE fk_pet = $2 AND ($1 = 0 OR pk_imagem = $1) ORDER BY pk_imagem
$$ LANGUAGE sql;

-- Leituras: an unknown code leaves fk_pet null, and NOT NULL refuses the reading.

CREATE FUNCTION SP_REGISTRAR_LEITURA(text, text, double precision, double precision) RETURNS text AS $$
	INSERT INTO registro_leitura (fk_pet, data_registro, latitude, longitude)
	VALUES ((SELECT pk_pet FROM pet WHERE codigo_validador = $1), $2, $3, $4)
	RETURNING pk_registro_leitura::text
$$ LANGUAGE sql;

CREATE FUNCTION SP_BUSCAR_LOCALIZACAO(text, text) RETURNS TABLE (codigo_validador text, data_registro text,
		latitude double precision, longitude double precision) AS $$
	SELECT p.codigo_validador, r.data_registro, r.latitude, r.longitude
	FROM registro_leitura r JOIN pet p ON p.pk_pet = r.fk_pet JOIN usuario u ON u.pk_usuario = p.fk_usuario
	WHERE p.codigo_validador = $1 AND u.token_gcm = $2 ORDER BY r.pk_registro_leitura DESC
$$ LANGUAGE sql;

-- Raças

CREATE FUNCTION SP_REGISTRAR_RACA(text, text, int, text, text, text, text, text, text) RETURNS text AS $$
	INSERT INTO raca (text_descricao, text_porte, fk_familia, text_origem, peso_medio, text_expec_vida, text_temperamento,
		text_doencas_comuns, url_imagem)
	VALUES ($1, $2, $3, $4, $5, $6, $7, $8, $9)
	RETURNING pk_raca::text
$$ LANGUAGE sql;

CREATE FUNCTION SP_ATUALIZAR_RACA(text, text, int, text, text, text, text, text, text, int) RETURNS text AS $$
	WITH alterados AS (
		UPDATE raca SET text_descricao = $1, text_porte = $2, fk_familia = $3, text_origem = $4, peso_medio = $5,
			text_expec_vida = $6, text_temperamento = $7, text_doencas_comuns = $8, url_imagem = $9
		WHERE pk_raca = $10 RETURNING 1)
	SELECT count(*)::text FROM alterados
$$ LANGUAGE sql;

-- The breed at position $2 (0 the first) of the family whose description is $1.
CREATE FUNCTION SP_BUSCAR_RACA(text, int) RETURNS SETOF raca AS $$
	SELECT r.* FROM raca r JOIN familia f ON f.pk_familia = r.fk_familia WHERE f.text_descricao = $1
	ORDER BY r.pk_raca OFFSET $2 LIMIT 1
$$ LANGUAGE sql;

-- Cuidados

CREATE FUNCTION SP_REGISTRAR_CUIDADO(text, text, text, text, text, text) RETURNS text AS $$
	INSERT INTO health (text_cuidado, text_descricao, data_aplicacao, data_reaplicacao, text_obs, fk_pet)
	VALUES ($1, $2, $3, $4, $5, (SELECT pk_pet FROM pet WHERE codigo_validador = $6))
	RETURNING pk_health::text
$$ LANGUAGE sql;

CREATE FUNCTION SP_ATUALIZAR_CUIDADO(text, text, text, text, text, int) RETURNS text AS $$
	WITH alterados AS (
		UPDATE health SET text_cuidado = $1, text_descricao = $2, data_aplicacao = $3, data_reaplicacao = $4, text_obs = $5
		WHERE pk_health = $6 RETURNING 1)
	SELECT count(*)::text FROM alterados
$$ LANGUAGE sql;

CREATE FUNCTION SP_BUSCAR_CUIDADO(text) RETURNS TABLE (pk_health int, fk_pet int, text_cuidado text, text_descricao text,
		data_aplicacao text, data_reaplicacao text, text_obs text, codigo_validador text) AS $$
	SELECT h.*, p.codigo_validador FROM health h JOIN pet p ON p.pk_pet = h.fk_pet WHERE p.codigo_validador = $1
	ORDER BY h.pk_health
$$ LANGUAGE sql;

CREATE FUNCTION SP_EXCLUIR_CUIDADO(text, int, text) RETURNS text AS $$
	WITH excluidos AS (
		DELETE FROM health h USING pet p, usuario u
		WHERE h.pk_health = $2 AND p.pk_pet = h.fk_pet AND p.codigo_validador = $1 AND u.pk_usuario = p.fk_usuario
			AND u.token_gcm = $3 RETURNING 1)
	SELECT count(*)::text FROM excluidos
$$ LANGUAGE sql;

-- Loja

CREATE FUNCTION SP_CADASTRAR_PRODUTO(text, text, text, text, double precision, int, text, text, text, text,
		double precision) RETURNS text AS $$
	INSERT INTO produto (text_produto, text_descricao, text_tamanho, text_cor, custo_unitario, qtd_estoque, codigo_produto,
		url_foto1, url_foto2, url_foto3, valor_venda)
	VALUES ($1, $2, $3, $4, $5, $6, $7, $8, $9, $10, $11)
	RETURNING pk_produto::text
$$ LANGUAGE sql;

CREATE FUNCTION SP_ATUALIZAR_PRODUTO(text, text, text, text, double precision, int, text, text, text, text,
		double precision, int) RETURNS text AS $$
	WITH alterados AS (
		UPDATE produto SET text_produto = $1, text_descricao = $2, text_tamanho = $3, text_cor = $4, custo_unitario = $5,
			qtd_estoque = $6, codigo_produto = $7, url_foto1 = $8, url_foto2 = $9, url_foto3 = $10, valor_venda = $11
		WHERE pk_produto = $12 RETURNING 1)
	SELECT count(*)::text FROM alterados
$$ LANGUAGE sql;

-- A product that a sale item names stays: item_venda's foreign key refuses the delete.
CREATE FUNCTION SP_EXCLUIR_PRODUTO(text) RETURNS text AS $$
	WITH excluidos AS (DELETE FROM produto WHERE pk_produto = $1::int RETURNING 1)
	SELECT count(*)::text FROM excluidos
$$ LANGUAGE sql;

CREATE FUNCTION SP_BUSCAR_PRODUTO() RETURNS SETOF produto AS $$
	SELECT * FROM produto ORDER BY pk_produto
$$ LANGUAGE sql;

-- Key 0 opens a new checkout and returns its key; another updates that checkout and returns the rows changed.
CREATE FUNCTION SP_ATUALIZAR_CHECKOUT(int, int, text, double precision, text, text, text, text, text, int) RETURNS text AS $$
DECLARE
	resultado int;
BEGIN
	IF $1 = 0 THEN
		INSERT INTO checkout (fk_usuario, fb_id, valor_total, cep, endereco, data_inicio, data_fim, text_status, status)
		VALUES ($2, $3, $4, $5, $6, $7, $8, $9, $10) RETURNING pk_checkout INTO resultado;
	ELSE
		UPDATE checkout SET fk_usuario = $2, fb_id = $3, valor_total = $4, cep = $5, endereco = $6, data_inicio = $7,
			data_fim = $8, text_status = $9, status = $10
		WHERE pk_checkout = $1;
		GET DIAGNOSTICS resultado = ROW_COUNT;
	END IF;
	RETURN resultado;
END
$$ LANGUAGE plpgsql;

-- Each filter field that is set (key not 0, fb_id not empty, status not 0) narrows the search.
CREATE FUNCTION SP_BUSCAR_CHECKOUT(int, text, int) RETURNS SETOF checkout AS $$
	SELECT * FROM checkout WHERE ($1 = 0 OR pk_checkout = $1) AND (coalesce($2, '') = '' OR fb_id = $2)
		AND ($3 = 0 OR status = $3)
	ORDER BY pk_checkout
$$ LANGUAGE sql;

CREATE FUNCTION SP_REGISTRAR_ITEMVENDA(int, int, int, double precision) RETURNS text AS $$
	INSERT INTO item_venda (fk_checkout, fk_produto, qtd, valor_total) VALUES ($1, $2, $3, $4)
	RETURNING pk_item_venda::text
$$ LANGUAGE sql;

CREATE FUNCTION SP_BUSCAR_ITEMVENDA(int) RETURNS TABLE (fk_checkout int, fk_produto int, qtd int, valor_total double precision,
		text_produto text, text_descricao text) AS $$
	SELECT i.fk_checkout, i.fk_produto, i.qtd, i.valor_total, p.text_produto, p.text_descricao
	FROM item_venda i JOIN produto p ON p.pk_produto = i.fk_produto WHERE i.fk_checkout = $1 ORDER BY i.pk_item_venda
$$ LANGUAGE sql;
